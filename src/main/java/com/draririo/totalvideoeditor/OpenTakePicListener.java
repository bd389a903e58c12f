package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

/**
 * Opens TakePicList unless adManager.a() is true, which calls adManager.b() instead.
 */
class OpenTakePicListener implements View.OnClickListener {
	final MainActivity activity;

	OpenTakePicListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.adManager.a()) {
			activity.adManager.b();
		} else {
			Intent picmix = new Intent(activity, TakePicList.class);
			activity.startActivity(picmix);
		}
	}

}
