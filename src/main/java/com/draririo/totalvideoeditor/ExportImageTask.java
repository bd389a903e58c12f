package com.draririo.totalvideoeditor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Export Image from video as jpg exporting using ffmpeg in background
 */
class ExportImageTask extends AsyncTask <Void, Integer, String>
{
	/**
	 * The picture's path once ffmpeg succeeds; null, for onPostExecute, when it fails.
	 */
	String result;
	
	//Progress dialog shown during image exporting
	ProgressDialog progressDialog;
	final TakePictures activity;
	
	//Constructor
	ExportImageTask(TakePictures activity)
	{
		super();
		this.activity =activity;
	}

	/**
	 * Call to ffmpeg to export Picture
	 */
	protected String exportImage(Void... params)
	{
		// -ss placed before -i seeks the input to frameTime; one frame is scaled to 800 px wide
		// with the height kept in ratio by -1.
		String[] command= {"-ss", activity.frameTime, "-i",
				activity.videoPath, "-vf", "scale" + "=" + "800:-1", "-vframes",
				"1", activity.pictureFile.getAbsolutePath()};
		// Blocks the worker thread until ffmpeg finishes.
		if (activity.videokit.execute(command)) {
			result = activity.pictureFile.getAbsolutePath();
		}
		
		return result;
	}

	/**
	 * Called on UI thread when image exporting completed
	 */
	protected void showResultAndExit(String result)
	{
		
		// The dialog was created in onPreExecute, which always runs first on the UI thread.
		progressDialog.dismiss();
		if (result == null) {
			Toast.makeText(activity, "Failed to export image", Toast.LENGTH_LONG).show();
			return;
		}
		
		//Shows Picture saved successfully
		Toast.makeText(
				activity,
				"Successfully exported image : SdCard/MP4_Video_Cutter/Pictures", Toast.LENGTH_LONG).show();
		
		//Starts TakePicList activity
		Intent showList = new Intent(activity, TakePicList.class);
		// The intent is sent before System.exit(0), so the list opens in a new process.
		activity.startActivity(showList);
		
		//Exit application
		System.exit(0);
		// Reached only if exit returns; AsyncTask's own onPostExecute does nothing.
		super.onPostExecute(result);
	}
	
	
	
	/**
	 * Forwards only; publishProgress is never called here.
	 */
	protected void reportProgress(Integer... values)
	{
		
		super.onProgressUpdate(values);
	}

	@Override
	protected String doInBackground(Void... params)
	{
		return exportImage(params);
	}

	@Override
	protected void onPostExecute(String result)
	{
		showResultAndExit(result);
	}

	@Override
	protected void onPreExecute()
	{
		
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("Please wait..Exporting image");
		// Not cancelable, so the activity stays in front while ffmpeg runs.
		progressDialog.setCancelable(false);
		progressDialog.show();
		super.onPreExecute();
	}

	@Override
	protected void onProgressUpdate(Integer... values)
	{
		reportProgress(values);
	}
}
