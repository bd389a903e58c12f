/*
 * Dialog button handler that only cancels the dialog it belongs to, leaving the main screen as it
 * was.
 */
package com.draririo.totalvideoeditor;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	DialogCancelListener(MainActivity activity) {

		this.activity = activity;

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
