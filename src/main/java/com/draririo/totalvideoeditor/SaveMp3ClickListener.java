/*
 * Handles the save button of the MP3-name dialog. It makes sure MP4_Video_Cutter/VideoToMp3 exists
 * and sets the activity's mediaFile from the typed name plus .mp3. It then starts ExportMp3Task,
 * which passes mediaFile to ffmpeg as the output. A name already in use shows a toast and leaves
 * the dialog open.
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

class SaveMp3ClickListener implements View.OnClickListener
{
	final VideoToMP3 activity;
	final EditText nameInput;
	final Dialog dialog;
	
	SaveMp3ClickListener(VideoToMP3 activity, EditText nameInput, Dialog dialog)
	{
		this.activity =activity;
		this.nameInput =nameInput;
		this.dialog =dialog;
		 
	}
	
	@Override
	@SuppressLint("NewApi")
	public void onClick(View arg0)
	{	
		// Folder to export mp3 files
				File file = new File(Environment.getExternalStorageDirectory(),
						"/MP4_Video_Cutter");
				if (file.exists()) {
					Log.e("Merge", "exit############");
				} else {
					Log.e("Merge", "Make############");

					file.mkdir();
				}

				activity.mediaDir = new File(file.getAbsolutePath(),"VideoToMp3");
				if (!activity.mediaDir.exists()) {
					activity.mediaDir.mkdir();
				}

				// Must be set before the task starts; the name "song" gives
				// .../VideoToMp3/song.mp3, and an empty name gives ".mp3".
				activity.mediaFile = new File(activity.mediaDir, "/"
						+ nameInput.getText()
								.toString() + ".mp3");

                // if (file exists with same name) show a toast as error 
                if (activity.mediaFile.exists()) {
                        Toast.makeText(activity, "File Name already exits..",
                                        Toast.LENGTH_SHORT).show();
                } else {
					
				//Starts background AsyncTask for video to mp3
				new ExportMp3Task(activity)
						.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				// Dismissed only when the export was started.
				dialog.dismiss();
		}
		
	}

}
