package com.draririo.totalvideoeditor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

//Export Mp3 using ffmpeg using AsyncTask
class ExportMp3Task extends AsyncTask <Void, Integer, String>
{
	/**
	 * The MP3's path once ffmpeg succeeds; null when it fails.
	 */
	String result;
	
	//Progress dialog to show progress of processing videotomp3
		ProgressDialog progressDialog;
	final VideoToMP3 activity;
	
	//Constructor
	ExportMp3Task(VideoToMP3 activity)
	{
		super();
		this.activity =activity;
	}

	/**
	 * Function to call ffmpeg through videoKit to Video to Mp3 Conversion
	 */
	protected String exportMp3(Void... params)
	{
		// Encodes the audio with LAME at VBR quality 2; the video is dropped because the output is
		// .mp3.
		String[] command = { "-i", activity.videoPath, "-codec:a",
				"libmp3lame", "-qscale:a", "2",
				activity.mediaFile.getAbsolutePath() };
		
		// Blocks the worker thread until ffmpeg finishes.
		if (activity.videokit.execute(command)) {
			result = activity.mediaFile.getAbsolutePath();
		}
		
		return result;
	}
	
	
	
	/**
	 * Called on UI thread when video to mp3 completed 
	 */
	protected void showResultAndExit(String result)
	{
		//Stop Process dialog
		progressDialog.dismiss();
		if (result == null) {
			Toast.makeText(activity, "Failed to export MP3", Toast.LENGTH_LONG).show();
			return;
		}

				//Shows exporting successfully
		Toast.makeText(
				activity,
				"Successfully exported to MP3 : SdCard/MP4_Video_Cutter/VideoToMp3", Toast.LENGTH_LONG).show();
		
		//Starts Mp3ExportList 
				Intent showList = new Intent(activity, Mp3ExportList.class);
				// The intent is sent before the process is killed on the next line.
				activity.startActivity(showList);
				
				// Ends the whole process; anything below runs only if exit returns.
				System.exit(0);

		super.onPostExecute(result);
	}
	
	/**
	 * Forwards only; this task never publishes progress.
	 */
	protected void reportProgress(Integer... values)
	{
		super.onProgressUpdate(values);
	}

	@Override
	protected String doInBackground(Void... params)
	{
		return exportMp3(params);
	}

	@Override
	protected void onPostExecute(String result)
	{
		showResultAndExit(result);
	}

	@Override
	protected void onPreExecute()
	{
		
		//Shows the process dialog
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("Please wait..Exporting MP3 file");
		// Not cancelable while the conversion runs.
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
