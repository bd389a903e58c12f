package com.draririo.totalvideoeditor;

import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

/**
 * Loading pictures from sd card in background and showing them in the list
 *
 */
class LoadPicturesTask extends AsyncTask<Void, Integer, String>{

	/**
	 * Stays empty; it is only passed along as the task result.
	 */
	String result = "";

	final TakePicList activity;

	// Constructor
	LoadPicturesTask(TakePicList activity){
		super();
		this.activity = activity;
	}

	/**
	 * Scans Pictures folder and scans pictures
	 */
	protected String scanPicturesFolder(Void... params) {
	
		// Reads the folder that SaveImageClickListener writes into, under
		// MP4_Video_Cutter/Pictures.
		File file = new File(Environment.getExternalStorageDirectory(), "/MP4_Video_Cutter/Pictures");
		// Fills activity.pictures on the worker thread before showPictureList runs.
		activity.scanPictures(file);
		return result;

	}

	/**
	 * Called on UI thread when picture name,path etc loading is completed 
	 */
	protected void showPictureList(String result) {
		// Base onPostExecute does nothing; calling it has no effect.
		super.onPostExecute(result);
		
		// Hides the loading spinner whether or not any pictures were found.
		activity.progressBar.setVisibility(View.INVISIBLE);
		activity.pictureList.setVisibility(View.VISIBLE);

		//Toast shows pictures not found
		if (activity.pictures!= null && activity.pictures.size()!=0) {
			// Adapter to bind picture rows to the list
			activity.pictureAdapter = new PictureAdapter(activity, activity);
			// The adapter is set only when at least one picture exists, so an empty folder leaves
			// the list without an adapter.
			activity.pictureList.setAdapter(activity.pictureAdapter);
		} else {
			Toast.makeText(activity, "No Pictures Found", Toast.LENGTH_SHORT)
					.show();
		}

	}

	@Override
	protected String doInBackground(Void... params) {
		return scanPicturesFolder(params);
	}

	@Override
	protected void onPostExecute(String result) {
		showPictureList(result);
	}

}
