package com.draririo.totalvideoeditor;

import android.annotation.SuppressLint;
import android.view.View;

//Takes a picture at the current playback position when clicked
class TakePicturesPlayClickListener implements View.OnClickListener
{
	/**
	 * Supplies the video view, the frame time, the ad and the dialog used on click.
	 */
	final TakePictures activity;
	
	//Constructor
	TakePicturesPlayClickListener(TakePictures activity)
	{
		this.activity =activity;
	}
	
	@Override
	@SuppressLint("NewApi")
	public void onClick(View arg0) {

		// Takes time from current playback position
		activity.frameTime = activity
				.formatTime(activity.videoView.getCurrentPosition());
		// When an ad is loaded it is shown instead, and the name dialog is not opened on that
		// click.
		if (activity.interstitialAd.isLoaded()) {
			activity.interstitialAd.show();
		} else {

			//Shows dialog for taking picture file name
			activity.showFileNameDialog();
		}
		
	}

}
