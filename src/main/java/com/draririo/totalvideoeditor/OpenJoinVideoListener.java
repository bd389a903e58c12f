package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

/**
 * Opens the join screen unless adManager.a() is true, which calls adManager.b() instead.
 */
class OpenJoinVideoListener implements View.OnClickListener {
	final MainActivity activity;

	OpenJoinVideoListener( MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if (activity.adManager.a()) {
			activity.adManager.b();
		} else {
			Intent joinVideos = new Intent(activity,
					JoinVideoActivity.class);
			activity.startActivity(joinVideos);
		}

	}

}
