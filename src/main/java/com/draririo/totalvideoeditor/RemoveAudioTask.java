package com.draririo.totalvideoeditor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import vj.video.watermarktovideo.WaterMarkVideosPro;

/**
 * AsyncTask which  removes audio  in background
 * 
 *
 */
class RemoveAudioTask extends AsyncTask<Void, Integer, String> {

	/**
	 * The output's path once ffmpeg succeeds; null, for onPostExecute, when it fails.
	 */
	String result;
	
	//Progress Dialog while removing audio
	ProgressDialog progressDialog;
	
	final RemoveAudioActivity activity;

	//Constructor 
	RemoveAudioTask(RemoveAudioActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Function to call ffmepg to remove audio
	 */
	protected String removeAudio(Void... params) {

		// Copies the video stream unchanged with -vcodec copy and drops every audio stream with
		// -an, so no re-encoding happens.
		String[] command = { "-i", activity.videoPath, "-vcodec", "copy","-an", activity.outputFile.getAbsolutePath() };
	
		// Blocks the background thread until ffmpeg returns.
		if (activity.videokit.execute(command)) {
			result = activity.outputFile.getAbsolutePath();
		}

		return result;
	}

	/**
	 * Called on UI thread when ffmpeg process completed 
	 */
	protected void showResultAndExit(String result) {

		//Stop process dialog
		progressDialog.dismiss();
		if (result == null) {
			Toast.makeText(activity, "Failed to remove audio", Toast.LENGTH_LONG).show();
			return;
		}

		//Shows Remove audio successful
		Toast.makeText(
				activity,
				"Successfully Removed Audio from Video : SdCard/MP4_Video_Cutter/Audio_Removed", Toast.LENGTH_LONG)
				.show();

		//Navigating to watermark videos screen
		Intent intent = new Intent(activity, WaterMarkVideosPro.class);
		// The intent is queued before System.exit(0) kills the process, so the next screen starts
		// in a fresh process.
		activity.startActivity(intent);

		//Exiting Application
		System.exit(0);
		// Reached only if System.exit returns; AsyncTask's own onPostExecute does nothing.
		super.onPostExecute(result);
	}

	
	/**
	 * Only forwards values; this task never calls publishProgress, so nothing arrives here.
	 */
	protected void reportProgress(Integer... values) {
		
		super.onProgressUpdate(values);
	}

	@Override
	protected String doInBackground(Void... params) {
		// Runs on a worker thread; onPreExecute has already shown the dialog.
		return removeAudio(params);
	}

	@Override
	protected void onPostExecute(String result) {
		showResultAndExit(result);
	}

	@Override
	protected void onPreExecute() {

		//Progress dialog shown at start of remove audio
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("Please wait..Removing Audio");
		// Not cancelable, so the user cannot leave while ffmpeg is writing the output file.
		progressDialog.setCancelable(false);
		progressDialog.show();
		super.onPreExecute();
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		reportProgress(values);
	}
}
