/*
 * Handles the save button of the picture-name dialog. It makes sure the MP4_Video_Cutter and
 * Pictures folders exist and builds the .jpg path from the typed name. It then starts
 * ExportImageTask, which reads pictureFile from the activity. A name whose file already exists
 * only shows a toast and leaves the dialog open.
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

//Saves a video frame as image with the given file name
class SaveImageClickListener implements View.OnClickListener
{
	final TakePictures activity;
	final EditText nameInput;
	final Dialog dialog;
	
	SaveImageClickListener(TakePictures activity, EditText nameInput, Dialog dialog)
	{	
		this.activity =activity;
		this.nameInput =nameInput;
		this.dialog =dialog;
		
	}
	
	@Override
	@SuppressLint("NewApi")
	public void onClick(View arg0) {
		
		//Create folder to save images
		File file = new File(Environment.getExternalStorageDirectory(),
				"/MP4_Video_Cutter");

		if (file.exists()) {
			Log.e("Merge", "exit############");
		} else {
			Log.e("Merge", "Make############");

			// Creates just this one folder level; the result is not checked.
			file.mkdir();
		}

		activity.picturesDir = new File(file.getAbsolutePath(),"Pictures");

		if (!activity.picturesDir.exists()) {
			activity.picturesDir.mkdir();
		}

		// Must be set before the task starts, since exportImage reads it; the name "cat" gives
		// .../MP4_Video_Cutter/Pictures/cat.jpg.
		activity.pictureFile = new File(activity.picturesDir, "/"
				+ nameInput.getText()
						.toString() + ".jpg");
		
		 if (activity.pictureFile.exists()) {
             Toast.makeText(activity, "File Name already exits..",
                             Toast.LENGTH_SHORT).show();
     } else {


		//Start Background AsyncTask for exporting images
		new ExportImageTask(activity)
				.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

		// Dismissed only once the export has started.
		dialog.dismiss();
	}
		
	}

}
