package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

/**
 * Opens the MP3 export list unless adManager.isLoaded() is true, which calls adManager.show() instead.
 */
class OpenMp3ExportListener implements View.OnClickListener {
	final MainActivity activity;

	OpenMp3ExportListener( MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if (activity.adManager.isLoaded()) {
			activity.adManager.show();
		} else {
			Intent audioMix = new Intent(activity,
					Mp3ExportList.class);
			activity.startActivity(audioMix);
		}

	}

}
