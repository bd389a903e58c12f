/*
 * Ad listener for the join screen; its close callback is empty, so dismissing an ad starts
 * nothing.
 */
package com.draririo.totalvideoeditor;

class JoinVideoAdListener extends com.google.android.gms.ads.AdListener {

   final JoinVideoActivity activity;
    JoinVideoAdListener(JoinVideoActivity activity) {  
        this.activity = activity;
    }
    
	@Override
	public void onAdClosed() {
		
	}

}
