/*
 * Ad listener for VideoToMP3; onAdClosed does nothing, and the activity is only stored.
 */
package com.draririo.totalvideoeditor;

class VideoToMp3AdListener extends com.google.android.gms.ads.AdListener
{
	final VideoToMP3 activity;

	VideoToMp3AdListener(VideoToMP3 activity)
	{	
		this.activity =activity;
	}
	
	@Override
	public void onAdClosed() {
		
	}
	
}
