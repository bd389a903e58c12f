// Stand-in for FlatUI's flat seek bar: a platform SeekBar.
package com.cengalabs.flatui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class FlatSeekBar extends SeekBar {

	public FlatSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
