package com.draririo.totalvideoeditor;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

//Audio and Video mixing  by clicking on MixConfirmButton
class ConfirmMixClickListener implements View.OnClickListener
{
	/**
	 * Its videoPath and songPath must be non-null, since equalsIgnoreCase is called on them.
	 */
	final AudioVideoMix activity;
	
	ConfirmMixClickListener(AudioVideoMix activity)
	{
		this.activity =activity;
	}
	
	@Override
	@SuppressLint("NewApi")
	public void onClick(View v)
	{
		
		//Check a video is selected
		if (activity.videoPath.equalsIgnoreCase("")) {

			// Video is checked before audio, so only one missing-selection toast appears at a
			// time.
			Toast.makeText(activity, "Please select Video", Toast.LENGTH_SHORT)
					.show();
		} else if (activity.songPath.equalsIgnoreCase("")) {

			//Check an audio is selected
			Toast.makeText(activity, "Please select Audio", Toast.LENGTH_SHORT)
					.show();
		} else {

			//Asks for output file name before mixing audio and video
			activity.showFileNameDialog();
		}

	}

}
