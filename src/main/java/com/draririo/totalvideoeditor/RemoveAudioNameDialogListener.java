/*
 * Handles confirmation of the audio-removal file-name dialog. It makes sure MP4_Video_Cutter and
 * its Audio_Removed subfolder exist under external storage and stores the folder and the output
 * file on the activity. It then starts RemoveAudioTask with that activity and closes the dialog.
 * If the name is already taken, it only shows a toast and leaves the dialog open.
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

class RemoveAudioNameDialogListener implements android.view.View.OnClickListener {

    final RemoveAudioActivity activity;
    final EditText nameInput;
    final Dialog dialog;

    RemoveAudioNameDialogListener(RemoveAudioActivity removeAudioActivity, EditText editText, Dialog dialog1) {
        activity = removeAudioActivity;
        nameInput = editText;
        dialog = dialog1;
    }

    @SuppressLint("NewApi")
    public void onClick(View view) {
        File appDir = new File(Environment.getExternalStorageDirectory(),
                "/MP4_Video_Cutter");
        if (appDir.exists()) {
            Log.e("Merge", "exit############");
        } else {
            Log.e("Merge", "Make############");
            appDir.mkdir();
        }
        activity.outputDir = new File(appDir.getAbsolutePath(), "Audio_Removed");
        if (!activity.outputDir.exists())
            activity.outputDir.mkdir();
        // The leading slash is joined as a child path, so the name "clip" becomes
        // .../MP4_Video_Cutter/Audio_Removed/clip.mp4, and an empty name gives .mp4.
        activity.outputFile = new File(activity.outputDir, "/"
                + nameInput.getText().toString() + ".mp4");
        if (activity.outputFile.exists())
            Toast.makeText(activity, "File Name already exits..",
                    Toast.LENGTH_SHORT).show();
        else {
            // outputDir and outputFile are set on the activity before the task is created with it.
            // THREAD_POOL_EXECUTOR runs the task in parallel with other AsyncTasks.
            new RemoveAudioTask(activity)
                    .executeOnExecutor(
                            AsyncTask.THREAD_POOL_EXECUTOR,
                            new Void[0]);
            dialog.dismiss();
        }
    }
}
