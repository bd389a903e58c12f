/*
 * Main-screen click handler: shows the loaded interstitial if adManager has one, otherwise opens
 * TakePicList; the screen opens only on clicks where no ad is loaded.
 */
package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

class OpenTakePicAltListener implements View.OnClickListener {
	final MainActivity activity;

	OpenTakePicAltListener( MainActivity activity) {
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
