/*
 * Main-screen click handler: shows the loaded interstitial if adManager has one, otherwise opens
 * Mp3ExportList, so one click never does both.
 */
package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

class OpenMp3ExportAltListener implements View.OnClickListener {
	final MainActivity activity;

	OpenMp3ExportAltListener( MainActivity activity) {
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
