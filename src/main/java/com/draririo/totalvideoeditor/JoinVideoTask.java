/*
 * Joins the join screen's two chosen videos into activity.tempFile off the main thread.
 * onPreExecute shows a non-cancelable progress dialog and deletes leftover temp .ts files. The
 * background step writes both paths into a concat list file on external storage and runs Videokit
 * with stream copy. onPostExecute dismisses the dialog and either reports failure or opens the
 * watermark screen. The raw AsyncTask overrides only cast their arguments and forward them to the
 * typed helper methods.
 */
package com.draririo.totalvideoeditor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

import vj.video.watermarktovideo.WaterMarkVideosPro;

class JoinVideoTask extends AsyncTask {
	/**
	 * Stays null unless Videokit reports success, so a failed run reaches finishJoin as null.
	 */
	String result;
	final JoinVideoActivity activity;
	ProgressDialog progressDialog;
	File tempFile0, tempFile2;

	JoinVideoTask(JoinVideoActivity myObj) {
		activity = myObj;
	}
 

	/**
	 * Runs on the background thread; returns the joined file's path, or null when the list cannot
	 * be written or ffmpeg fails.
	 */
	protected String joinVideos(Void... voids) {
		String[] files = {
				activity.video1Path,
				activity.video2Path
			
		};

		String extStore = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		File mTextFile = new File(extStore + "/templist.txt");
		// The list is rebuilt on every run, so a stale list from an earlier join is removed first.
		if (mTextFile.exists()) {
			mTextFile.delete();
		}
		try (OutputStreamWriter mOutWriter = new OutputStreamWriter(
					new FileOutputStream(mTextFile), "UTF-8")) {
			for(String str: files){
				// A quote in a path is closed, escaped and reopened, as the concat list reads it.
				mOutWriter.write("file '" +"file://"+ str.replace("'", "'\\''") + "'" + "\n");
			}
			mOutWriter.flush();
			mOutWriter.close();
			 
		} catch (Exception e) {
			return null;
		}

		// -f concat reads the list file, -vcodec copy copies the video streams without
		// re-encoding, and -strict -2 lets ffmpeg use experimental encoders; the last entry is the
		// output.
		String[] sourceFiles = new String[] {
				"-f",
				"concat",
				"-i",
				mTextFile.getAbsolutePath(),
				"-vcodec",
				"copy",
				"-strict",
				"-2",
				"file://"+ activity.tempFile.getAbsolutePath()				 
		};

		if (activity.videokit.execute(sourceFiles)) {
			result = activity.tempFile.getAbsolutePath();
		}

		return result;
	}

	protected void finishJoin(String result) {
		progressDialog.dismiss();
		if (result == null) {
			Toast.makeText(activity, "Failed to join videos", Toast.LENGTH_LONG).show();
			return;
		}

		Intent share_intent = new Intent(activity, WaterMarkVideosPro.class);
		activity.startActivity(share_intent);
		Toast.makeText(activity,
				"Successfully Joined", Toast.LENGTH_LONG).show();
		// The process exits right after starting the next screen, so the line below it never runs.
		System.exit(0);

		super.onPostExecute(result);
	}

	protected void showJoinProgress(Integer... values) {
		super.onProgressUpdate(values);
	}

	@Override
	protected Object doInBackground(Object[] parms) {
		return joinVideos((Void[]) parms);
	}

	@Override
	protected void onPostExecute(Object result) {
		finishJoin((String) result);
	}

	@Override
	protected void onPreExecute() {
		// The dialog is built here on the UI thread and finishJoin dismisses it, so both hooks
		// depend on this field.
		progressDialog = new ProgressDialog(activity);
		progressDialog
				.setMessage("Please wait..Joining...");
		progressDialog.setCancelable(false);
		progressDialog.show();

		// clear leftover temp files first
		tempFile0 = new File(Environment.getExternalStorageDirectory(),
		"/temp0.ts");

		if (tempFile0.exists()) {
			tempFile0.delete();
			Log.e("Merge", "exit############");
			tempFile0 = new File(Environment.getExternalStorageDirectory(),
					"/temp0.ts");

		}
		tempFile2 = new File(Environment.getExternalStorageDirectory(),
		"/temp2.ts");

		if (tempFile2.exists()) {
			tempFile2.delete();
			Log.e("Merge", "exit############");
			tempFile2 = new File(Environment.getExternalStorageDirectory(),
			"/temp2.ts");

		}
		super.onPreExecute();

	}

	@Override
	protected void onProgressUpdate(Object[] values) {
		showJoinProgress((Integer[]) values);
	}
}
