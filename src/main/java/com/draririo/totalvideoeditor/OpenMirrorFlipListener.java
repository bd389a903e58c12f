package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

/**
 * Opens MirrorFlipOut unless adManager.a() is true, which calls adManager.b() instead.
 */
class OpenMirrorFlipListener implements View.OnClickListener {
	final MainActivity activity;

	OpenMirrorFlipListener( MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if(activity.adManager.a()){
			activity.adManager.b();
		}
		else {
			Intent audioMix = new Intent(activity, MirrorFlipOut.class);
			activity.startActivity(audioMix);
		}

	}

}
