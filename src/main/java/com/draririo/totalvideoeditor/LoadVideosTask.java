/*
 * Scans the MP4_Video_Cutter/Video_Audio_Mix folder on external storage off the UI thread. Back on
 * the UI thread, it hides the progress bar, shows the list, and either toasts that no videos were
 * found or attaches a new VideoListAdapter. The post step reads the activity's videoFiles after
 * scanVideos has run.
 */
package com.draririo.totalvideoeditor;

import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class LoadVideosTask extends AsyncTask<Void, Integer, String>{
		  final AudioVideoMixOut activity;
		  String resultPath="";
		LoadVideosTask(AudioVideoMixOut activity) {
		this.activity=activity;
		  }
		protected String loadVideosInBackground(Void... unsued) {
			File dir=new
			File(Environment.getExternalStorageDirectory(),"/MP4_Video_Cutter/Video_Audio_Mix");
			 
			activity.scanVideos(dir);
				return resultPath;
		}
		protected void showLoadedVideos(String result) {
			super.onPostExecute(result);
			activity.progressBar.setVisibility(View.INVISIBLE);
			activity. videoList.setVisibility(View.VISIBLE);
		// A null list and an empty list both count as no videos, and in that case the list view
		// gets no adapter.
		if (activity.videoFiles == null || activity.videoFiles.size() == 0) {
			Toast.makeText(activity, "No Videos Found", Toast.LENGTH_SHORT).show();
			
		} else {
			activity.videoAdapter = new VideoListAdapter(activity, activity);
			activity.videoList.setAdapter(activity.videoAdapter);
		}
		 }
		@Override
		protected String doInBackground(Void... params) {
		return loadVideosInBackground(params);
		 }
		@Override
		protected void onPostExecute(String result) {
		showLoadedVideos(result);
		 }
		 
	}
