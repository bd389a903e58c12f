package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

/**
 * Opens the remove-audio output screen unless adManager.isLoaded() is true, which calls adManager.show()
 * instead.
 */
class OpenRemoveAudioListener implements View.OnClickListener {
	final MainActivity activity;

	OpenRemoveAudioListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if (activity.adManager.isLoaded()) {
			activity.adManager.show();
		} else {
			Intent picmix = new Intent(activity, RemoveAudioOutPut.class);
			activity.startActivity(picmix);
		}

	}

}
