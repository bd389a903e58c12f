/*
 * Handles the save button of the join file-name dialog. It makes sure the output folders under
 * external storage exist and builds the target .mp4 path from the typed name, storing it on the
 * join screen. It then either rejects a name already in use or starts the join task and closes the
 * dialog. The task reads tempFile from the activity, so tempFile must be set before the task runs.
 */
package com.draririo.totalvideoeditor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

class JoinFileNameListener implements View.OnClickListener {
	final JoinVideoActivity activity;
	final EditText textInput;
	final Dialog dialog;

	JoinFileNameListener(JoinVideoActivity activity, EditText textInput, Dialog dialog) {
		this.activity = activity;
		this.textInput = textInput;
		this.dialog = dialog;
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		File sdcDir = Environment.getExternalStorageDirectory();
		File currentFile = new File(sdcDir, "/MP4_Video_Cutter");
		if (currentFile.exists()) {
			Log.e("Merge", "exit############");
		} else {
			Log.e("Merge", "Make############");
			currentFile.mkdir();
		}

		activity.outputFile = new File(currentFile, "/Join Videos");
		if (!activity.outputFile.exists())
			activity.outputFile.mkdir();
		activity.tempFile = new File(activity.outputFile, "/"
				+ textInput.getText().toString() + ".mp4");

		if (activity.tempFile.exists()) {
			Toast.makeText(
					activity,
					"File Name already exits..",
					Toast.LENGTH_SHORT).show();
			 

		} else {
			JoinVideoTask joinTask = new JoinVideoTask(
					activity);
			// THREAD_POOL_EXECUTOR lets the join run alongside other tasks instead of waiting
			// behind them on the serial executor.
			joinTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
			
			dialog.dismiss();
		}
	}
}
