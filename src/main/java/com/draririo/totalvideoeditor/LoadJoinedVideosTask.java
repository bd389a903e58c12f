/*
 * Fills the joined-videos screen in two steps. The background step has the activity scan the Join
 * Videos folder on external storage into its list. The main-thread step hides the progress bar,
 * shows the list, and either toasts that nothing was found or attaches a new adapter.
 */
package com.draririo.totalvideoeditor;

import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class LoadJoinedVideosTask extends AsyncTask {

	/**
	 * Never changed, so every run posts an empty string.
	 */
	String result = "";
	final JoinedVideosActivity activity;
	LoadJoinedVideosTask(JoinedVideosActivity joinedVideosActivity) {
		this.activity = joinedVideosActivity;
	}

	protected String loadJoinedVideos(Void... voids) {
		File f = new File(Environment.getExternalStorageDirectory(),
				"/MP4_Video_Cutter/Join Videos");
		activity.scanVideos(f);
		return result;
	}

	protected void showVideos(String result) {
		super.onPostExecute(result);
		activity.progressBar.setVisibility(View.INVISIBLE);
		activity.videoList.setVisibility(View.VISIBLE);
		if (activity.videoFiles == null || activity.videoFiles.size() == 0)
			Toast.makeText(activity, "No Videos Found", Toast.LENGTH_SHORT)
					.show();
		else {
			activity.videoAdapter = new JoinedVideosAdapter(activity, activity);
			activity.videoList.setAdapter(activity.videoAdapter);
		}
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return loadJoinedVideos((Void[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showVideos((String) result);
	}
}
