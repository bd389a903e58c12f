package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

/**
 * Opens the join screen unless adManager.isLoaded() is true, which calls adManager.show() instead.
 */
class OpenJoinVideoListener implements View.OnClickListener {
	final MainActivity activity;

	OpenJoinVideoListener( MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if (activity.adManager.isLoaded()) {
			activity.adManager.show();
		} else {
			Intent joinVideos = new Intent(activity,
					JoinVideoActivity.class);
			activity.startActivity(joinVideos);
		}

	}

}
