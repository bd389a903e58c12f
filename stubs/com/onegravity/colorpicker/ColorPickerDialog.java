// Stand-in for the colour picker library's dialog: a list of colours; picking one hands it to the
// listener tied to this dialog's id, closing tells it so.
package com.onegravity.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ColorPickerDialog {
	private static final String[] NAMES = { "Black", "White", "Red", "Green", "Blue", "Yellow" };
	private static final int[] COLORS = { 0xFF000000, 0xFFFFFFFF, 0xFFFF0000, 0xFF00FF00,
			0xFF0000FF, 0xFFFFFF00 };
	private static int lastId = 0;

	private final Context context;
	private final int id = ++lastId;

	/**
	 * Ignores initialColor and withAlpha; the library's dialog starts at that colour and can offer
	 * alpha.
	 */
	public ColorPickerDialog(Context context, int initialColor, boolean withAlpha) {
		this.context = context;
	}

	/** Shows the dialog and returns its id. */
	public int show() {
		new AlertDialog.Builder(context).setTitle("Color")
				.setItems(NAMES, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						ColorPickerListener listener = SetColorPickerListenerEvent.get(id);
						if (listener != null) {
							listener.onColorChanged(COLORS[which]);
						}
					}
				}).setOnDismissListener(new DialogInterface.OnDismissListener() {
					public void onDismiss(DialogInterface dialog) {
						ColorPickerListener listener = SetColorPickerListenerEvent.get(id);
						if (listener != null) {
							listener.onDialogClosing();
						}
					}
				}).show();
		return id;
	}
}
