/*
 * Marks the main screen's pending pick as a cut, then either shows a loaded interstitial or opens
 * the system video picker with request code 12345.
 */
package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

class PickCutVideoListener implements View.OnClickListener {
	final MainActivity activity;

	PickCutVideoListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.pickAction = "cut";
		if (activity.adManager.isLoaded()) {
			activity.adManager.show();
		} else {
			Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
			pick.setType("video/*");
			activity.startActivityForResult(pick, 12345);
		}

	}
}
