package com.draririo.totalvideoeditor;

import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class LoadCutVideosTask extends AsyncTask<Void, Integer, String>{

	/**
	 * Stays empty; it is only the task result value.
	 */
	String result = "";

	final WaterMarkVideos activity;

	// Constructor
	LoadCutVideosTask(WaterMarkVideos activity){
		super();
		this.activity = activity;
	}

	/**
	 * Scans MP4_Video_Cutter/Cut Videos folder and scans videos
	 */
	protected String scanCutVideosFolder(Void... params) {
	
		// The folder name contains a space; it is passed as one File path, so no quoting is
		// needed.
		File file = new File(Environment.getExternalStorageDirectory(), "/MP4_Video_Cutter/Cut Videos");
		// Fills activity.videos on the worker thread before showVideoList reads it.
		activity.scanVideos(file);
		return result;

	}

	/**
	 * Called on UI thread when video name,path etc loading is completed 
	 */
	protected void showVideoList(String result) {
		// Base onPostExecute does nothing.
		super.onPostExecute(result);
		activity.progressBar.setVisibility(View.INVISIBLE);
		// The list is shown even when no videos were found.
		activity.videoList.setVisibility(View.VISIBLE);

		//Toast shows videos not found
		if (activity.videos != null && activity.videos.size()!=0) {
			
			// Adapter to bind video rows to listview
			activity.videoAdapter = new WaterMarkVideoAdapter(activity, activity);

			//Sets the video adapter to listview	 
			activity.videoList.setAdapter(activity.videoAdapter);
		} else {
			
			// Shown when the list is null or empty, and then no adapter is set.
			Toast.makeText(activity, "No Videos Found", Toast.LENGTH_SHORT)
					.show();
		}

	}

	@Override
	protected String doInBackground(Void... params) {
		return scanCutVideosFolder(params);
	}

	@Override
	protected void onPostExecute(String result) {
		showVideoList(result);
	}

}
