package com.draririo.totalvideoeditor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import vj.video.watermarktovideo.WaterMarkVideosPro;

/**
 * Cuts the selected range out of the video with stream copy and no re-encoding.
 */
class CutVideoTask extends AsyncTask<Void, Integer, String> {
	final CutActivity activity;
	String resultPath;
	ProgressDialog progressDialog;

	CutVideoTask(CutActivity activity) {
		this.activity = activity;
	}

	protected String cutInBackground(Void... unsued) {
		// The -t option takes a duration, so it is given the selected length (end minus start).
		// For example, a range of 10s to 30s yields 20s of video starting at 10s.
		String[] complexCommand = { "-i", activity.videoPath, "-vcodec", "copy",
				"-acodec", "copy", "-ss", activity.formatTime(activity
						.rangeSeekBar.getSelectedMinValue().intValue()), "-t", activity.formatTime(activity
						.rangeSeekBar.getSelectedMaxValue().intValue() - activity.rangeSeekBar
						.getSelectedMinValue().intValue()),activity.outputFile.getAbsolutePath()

				};

		// This run blocks the worker thread until the command returns; resultPath stays null when
		// it fails.
		if (activity.videokit.execute(complexCommand)) {
			resultPath = activity.outputFile.getAbsolutePath();
		}
		return resultPath;
	}

	protected void showCutResult(String result) {
		progressDialog.dismiss();
		if (result == null) {
			Toast.makeText(activity, "Failed to cut video", Toast.LENGTH_LONG).show();
			return;
		}
		Intent myintent = new Intent(activity, WaterMarkVideosPro.class);
		activity.startActivity(myintent);
		Toast.makeText(activity, "Successfully Cutted", Toast.LENGTH_LONG)
				.show();
		// The process exits right after the next activity starts, so the super call below never
		// runs.
		System.exit(0);
		super.onPostExecute(result);
	}

	protected void publishCutProgress(Integer... progress) {
		super.onProgressUpdate(progress);
	}

	@Override
	protected String doInBackground(Void... params) {
		return cutInBackground(params);
	}

	@Override
	protected void onPostExecute(String result) {
		showCutResult(result);

	}

	@Override
	protected void onPreExecute() {
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("Please wait..Processing...");
		progressDialog.setCancelable(false);
		progressDialog.show();
		super.onPreExecute();
	}

	@Override
	protected void onProgressUpdate(Integer... progress) {
		publishCutProgress(progress);
	}
}
