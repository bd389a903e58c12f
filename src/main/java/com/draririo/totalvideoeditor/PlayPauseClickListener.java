/*
 * A click shows the cut screen's interstitial ad when one is loaded, and otherwise opens the
 * file-name dialog straight away.
 */
package com.draririo.totalvideoeditor;

import android.annotation.SuppressLint;
import android.view.View;

class PlayPauseClickListener implements View.OnClickListener {

	final CutActivity activity;
    PlayPauseClickListener(CutActivity activity) {  
        this.activity = activity;
    }
    
	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		if(activity.interstitialAd.isLoaded())
		{
			activity.interstitialAd.show();
		}
		else
		{
			activity.showFileNameDialog();
		}
	}

}
