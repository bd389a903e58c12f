/*
 * Checks that both video slots have a path before a join. An empty path for Video1 or Video2 shows
 * a toast. Otherwise a loaded interstitial ad is shown, or the file-name dialog opens directly
 * when no ad is ready.
 */
package com.draririo.totalvideoeditor;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

class JoinVideosClickListener implements View.OnClickListener {

	final JoinVideoActivity activity;
	JoinVideosClickListener(JoinVideoActivity activity) {  
        this.activity = activity;
    }

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		if(activity.video1Path.equalsIgnoreCase(""))
		{
		Toast.makeText(activity, "Please select Video1", Toast.LENGTH_SHORT).show();
		}
		else if(activity.video2Path.equalsIgnoreCase(""))
			{
			Toast.makeText(activity,	"Please select Video2", Toast.LENGTH_SHORT).show();
			}
		else
		{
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

}
