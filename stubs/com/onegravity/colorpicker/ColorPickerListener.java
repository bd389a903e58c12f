// Stand-in for the colour picker library's listener.
package com.onegravity.colorpicker;

public interface ColorPickerListener {

	/** A colour was chosen. */
	void onColorChanged(int color);

	/** The picker is closing. */
	void onDialogClosing();
}
