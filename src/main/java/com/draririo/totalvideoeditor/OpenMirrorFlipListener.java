/*
 * Main-screen click handler that keeps only the activity and reads adManager state afresh on every
 * click, so the branch taken depends on whether an ad is loaded at that moment.
 */
package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

/**
 * Opens MirrorFlipOut unless adManager.isLoaded() is true, which calls adManager.show() instead.
 */
class OpenMirrorFlipListener implements View.OnClickListener {
	final MainActivity activity;

	OpenMirrorFlipListener( MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if(activity.adManager.isLoaded()){
			activity.adManager.show();
		}
		else {
			Intent audioMix = new Intent(activity, MirrorFlipOut.class);
			activity.startActivity(audioMix);
		}

	}

}
