package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

/**
 * Opens the joined videos list unless adManager.isLoaded() is true, which calls adManager.show() instead.
 */
class OpenJoinedVideosListener implements View.OnClickListener {

	final MainActivity activity;

	OpenJoinedVideosListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if (activity.adManager.isLoaded()) {
			activity.adManager.show();
		} else {
			Intent audioMix = new Intent(activity,
					JoinedVideosActivity.class);
			activity.startActivity(audioMix);
		}

	}

}
