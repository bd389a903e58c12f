package com.draririo.totalvideoeditor;

import android.annotation.SuppressLint;
import android.view.View;

//UI click for converting mp3 files 
class VideoToMp3PlayClickListener implements View.OnClickListener
{

	/**
	 * Supplies the interstitialAd and showFileNameDialog used on click.
	 */
	final VideoToMP3 activity;
	
	VideoToMp3PlayClickListener(VideoToMP3 activity)
	{
		this.activity =activity;
	}
	
	@Override
	@SuppressLint("NewApi")
	public void onClick(View arg0)
	{
			
		// A loaded ad takes the click, and the name dialog is skipped that time.
		if (activity.interstitialAd.isLoaded()) {
			activity.interstitialAd.show();
		} else {
			
			//Shows dialog for taking mp3 file name
			activity.showFileNameDialog();
		}

	}

}
