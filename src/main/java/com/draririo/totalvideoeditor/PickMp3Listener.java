/*
 * Shows a loaded interstitial if there is one; otherwise it tags the pending pick as mp3 and opens
 * the video picker, so the tag changes only when the picker opens.
 */
package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

class PickMp3Listener implements View.OnClickListener {
	final MainActivity activity;

	PickMp3Listener(MainActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if (activity.adManager.isLoaded()) {
			activity.adManager.show();
		} else {
			activity.pickAction = "mp3";
			Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
			pick.setType("video/*");
			activity.startActivityForResult(pick, 12345);
		}

	}
}
