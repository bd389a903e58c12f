/*
 * Ad listener for the cut screen; closing an ad triggers nothing here.
 */
package com.draririo.totalvideoeditor;

class CutActivityAdListener extends com.google.android.gms.ads.AdListener {

	final CutActivity activity;
    CutActivityAdListener(CutActivity activity) {  
        this.activity = activity;
    }
    
	@Override
	public void onAdClosed() {
		
	}


}
