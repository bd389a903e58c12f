// Stand-in for FlatUI's flat button: a platform Button in the current theme's colour.
package com.cengalabs.flatui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class FlatButton extends Button {

	public FlatButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(com.cengalabs.flatui.c.color(1));
		setTextColor(0xFFFFFFFF);
	}
}
