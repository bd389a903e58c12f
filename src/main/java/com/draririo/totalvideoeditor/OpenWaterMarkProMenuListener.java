/*
 * Main-screen click handler: shows the loaded interstitial if adManager has one, otherwise opens
 * WaterMarkVideosPro; the check runs on every click and nothing is cached.
 */
package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

import vj.video.watermarktovideo.WaterMarkVideosPro;

class OpenWaterMarkProMenuListener implements View.OnClickListener {

	final MainActivity activity;

	OpenWaterMarkProMenuListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if (activity.adManager.isLoaded()) {
			activity.adManager.show();
		} else {
			Intent share = new Intent(activity,
					WaterMarkVideosPro.class);
			activity.startActivity(share);
		}

	}

}
