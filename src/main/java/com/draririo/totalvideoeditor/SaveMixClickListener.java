/*
 * Handles the save button of the mix-name dialog. It stops the song preview and makes sure
 * MP4_Video_Cutter/Video_Audio_Mix exists. It sets the activity's mixOutputFile to the typed name
 * plus .mp4, then starts AudioVideoMixTask on the thread pool. A name that already exists only
 * shows a toast and keeps the dialog open.
 */
package com.draririo.totalvideoeditor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

//Save mixOut video with given name
class SaveMixClickListener implements View.OnClickListener 
{
	final AudioVideoMix activity;
	final EditText nameInput;
	final Dialog dialog;
	
	SaveMixClickListener(AudioVideoMix activity, EditText nameInput, Dialog dialog)
	{
		this.activity =activity;
		this.nameInput =nameInput;
		this.dialog =dialog;
	}
	
	@Override
	@SuppressLint("NewApi")
	public void onClick(View arg0)
	{
		// Stops song playback before saving
				if (activity.songPlayer != null && activity.songPlayer.isPlaying()) {

					// The player is stopped but not released, so songPlayer keeps the same object.
					activity.songPlayer.stop();

				}
				
				// Folder to export merged audio and video
				File file = new File(Environment.getExternalStorageDirectory(),
						"/MP4_Video_Cutter");
				if (file.exists()) {
					Log.e("Merge", "exit############");
				} else {
					Log.e("Merge", "Make############");

					file.mkdir();
				}

				// Here outputFile holds the Video_Audio_Mix folder; the mp4 goes inside it.
				activity.outputFile = new File(file, "/" + "Video_Audio_Mix");
				if (!activity.outputFile.exists())
					activity.outputFile.mkdir();

				// The name "trip" gives .../Video_Audio_Mix/trip.mp4; an empty name gives a file
				// called just ".mp4".
				activity.mixOutputFile = new File(activity.outputFile, "/"
						+ nameInput.getText()
								.toString() + ".mp4");

				 if (activity.mixOutputFile.exists()) {
		                    Toast.makeText(activity, "File Name already exits..",
		                                    Toast.LENGTH_SHORT).show();
		            } else {

				// Starts thread to execute FFmpeg command in background
				new AudioVideoMixTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	
				dialog.dismiss();
		}
		
	}

}
