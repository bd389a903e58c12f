package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

/**
 * Opens the MP3 export list unless adManager.a() is true, which calls adManager.b() instead.
 */
class OpenMp3ExportListener implements View.OnClickListener {
	final MainActivity activity;

	OpenMp3ExportListener( MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if (activity.adManager.a()) {
			activity.adManager.b();
		} else {
			Intent audioMix = new Intent(activity,
					Mp3ExportList.class);
			activity.startActivity(audioMix);
		}

	}

}
