package com.draririo.totalvideoeditor;

//Ad listener of TakePictures, does nothing on callback
class TakePicturesAdListener extends com.google.android.gms.ads.AdListener
{
	/**
	 * Kept only as a field; the callback below does not use it.
	 */
	final TakePictures activity;

	TakePicturesAdListener(TakePictures activity)
	{
		this.activity =activity;
	}
	
	/**
	 * Empty callback, so closing the ad does not open the file name dialog.
	 */
	@Override
	public void onAdClosed() {
		
	}
	
}
