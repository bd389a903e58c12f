/*
 * Dialog button handler whose click, whatever button id it gets, calls the main screen's
 * initFFMpeg.
 */
package com.draririo.totalvideoeditor;

import android.content.DialogInterface;

class DialogConfirmListener implements DialogInterface.OnClickListener {
final	MainActivity activity;

	DialogConfirmListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {

		activity.initFFMpeg();

	}
}
