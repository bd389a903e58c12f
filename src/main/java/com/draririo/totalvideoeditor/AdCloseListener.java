/*
 * Holds the main screen for an ad listener whose close callback does nothing.
 */
package com.draririo.totalvideoeditor;

class AdCloseListener extends com.google.android.gms.ads.AdListener {
	final MainActivity activity;

	AdCloseListener( MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		
	}
}
