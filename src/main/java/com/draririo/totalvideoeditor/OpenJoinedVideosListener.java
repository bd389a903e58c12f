package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

/**
 * Opens the joined videos list unless adManager.a() is true, which calls adManager.b() instead.
 */
class OpenJoinedVideosListener implements View.OnClickListener {

	final MainActivity activity;

	OpenJoinedVideosListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if (activity.adManager.a()) {
			activity.adManager.b();
		} else {
			Intent audioMix = new Intent(activity,
					JoinedVideosActivity.class);
			activity.startActivity(audioMix);
		}

	}

}
