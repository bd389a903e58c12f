// Stand-in for the colour picker library's listener registration: ties a listener to the dialog
// with the given id.
package com.onegravity.colorpicker;

import android.util.SparseArray;

public class SetColorPickerListenerEvent {
	private static final SparseArray<ColorPickerListener> listeners =
			new SparseArray<ColorPickerListener>();

	public static void setListener(int dialogId, ColorPickerListener listener) {
		listeners.put(dialogId, listener);
	}

	static ColorPickerListener get(int dialogId) {
		return listeners.get(dialogId);
	}
}
