/*
 * Tags the pending pick as watermark before the ad check, so the tag is set even on clicks that
 * only show the interstitial instead of opening the picker.
 */
package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

class PickWatermarkListener implements View.OnClickListener {
	final MainActivity activity;

	PickWatermarkListener( MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.pickAction = "watermark";

		if (activity.adManager.isLoaded()) {
			activity.adManager.show();
		} else {
			Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
			pick.setType("video/*");
			activity.startActivityForResult(pick, 12345);
		}

	}
}
