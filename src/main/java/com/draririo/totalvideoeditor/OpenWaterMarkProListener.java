package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

import vj.video.watermarktovideo.WaterMarkVideosPro;

/**
 * If adManager.isLoaded() is true it calls adManager.show() and skips opening the screen on this click.
 */
class OpenWaterMarkProListener implements View.OnClickListener {
	final MainActivity activity;

	OpenWaterMarkProListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		// Opens the watermark screen only when the ad check is false.
		if (activity.adManager.isLoaded()) {
			activity.adManager.show();
		} else {
			Intent share = new Intent(activity,
					WaterMarkVideosPro.class);
			activity.startActivity(share);
		}

	}

}
