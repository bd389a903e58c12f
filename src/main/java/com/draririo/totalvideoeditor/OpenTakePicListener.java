/*
 * Main-screen click handler that reads adManager state on each click, so the same button can show
 * an ad and open TakePicList on a later click once no ad is loaded.
 */
package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

/**
 * Opens TakePicList unless adManager.isLoaded() is true, which calls adManager.show() instead.
 */
class OpenTakePicListener implements View.OnClickListener {
	final MainActivity activity;

	OpenTakePicListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.adManager.isLoaded()) {
			activity.adManager.show();
		} else {
			Intent picmix = new Intent(activity, TakePicList.class);
			activity.startActivity(picmix);
		}
	}

}
