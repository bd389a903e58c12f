package com.draririo.totalvideoeditor;

import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

/**
 * Loads videos with removed audio from sd card in background 
 * 
 *
 */
class LoadAudioVideosTask extends AsyncTask<Void, Integer, String>{

	/**
	 * Stays empty; it is passed along only to satisfy the AsyncTask result type.
	 */
	String result = "";

	final RemoveAudioOutPut activity;

	//Constructor
	LoadAudioVideosTask(RemoveAudioOutPut activity){
		super();
		this.activity = activity;
	}

	/**
	 * Scans MP4_Video_Cutter/Audio_Removed folder and scans videos
	 */
	protected String scanFolder(Void... params) {
	
		// The leading slash in the child path is harmless, because File joins it under the storage
		// root.
		File file = new File(Environment.getExternalStorageDirectory(), "/MP4_Video_Cutter/Audio_Removed");
		// Runs on the worker thread and fills activity.videos, which showVideoList then reads on
		// the UI thread.
		activity.scanVideos(file);
		return result;

	}

	/**
	 * Called on UI thread when video name,path etc loading is completed 
	 */
	protected void showVideoList(String result) {
		// Base onPostExecute does nothing; calling it has no effect.
		super.onPostExecute(result);
		
		//Shows the layout of video list 
		activity.progressBar.setVisibility(View.INVISIBLE);
		// The list is made visible even when empty; the toast below covers that case.
		activity.videoList.setVisibility(View.VISIBLE);

		//Toast shows videos not found
		if (activity.videos != null && activity.videos.size()!=0) {
			
			// Adapter to bind video rows to listview
			activity.videoAdapter = new RemoveAudioVideoAdapter(activity, activity);

			//Sets the video adapter to listview	
			activity.videoList.setAdapter(activity.videoAdapter);
		} else {
			
			// Shown both when videos is null and when it is empty, and then no adapter is set.
			Toast.makeText(activity, "No Videos Found", Toast.LENGTH_SHORT)
					.show();
		}

	}

	@Override
	protected String doInBackground(Void... params) {
		return scanFolder(params);
	}

	@Override
	protected void onPostExecute(String result) {
		showVideoList(result);
	}

}
