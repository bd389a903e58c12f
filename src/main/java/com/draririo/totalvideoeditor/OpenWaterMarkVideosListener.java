/*
 * Main-screen click handler that keeps only a reference to the activity and reads adManager on
 * each click, so whether WaterMarkVideos opens depends on the ad state at that moment.
 */
package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

/**
 * Opens WaterMarkVideos unless adManager.isLoaded() is true, which calls adManager.show() instead.
 */
class OpenWaterMarkVideosListener implements View.OnClickListener {
	final MainActivity activity;

	OpenWaterMarkVideosListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		

		if (activity.adManager.isLoaded()) {
			activity.adManager.show();
		} else {
			Intent picmix = new Intent(activity, WaterMarkVideos.class);
			activity.startActivity(picmix);
		}
	}

}
