/*
 * Handles confirmation of the mirror-flip file-name dialog. It makes sure the MP4_Video_Cutter and
 * MirrorFlip folders exist under external storage, stores both the folder and the output file on
 * the activity, and then starts MirrorFlipTask. If the name is already taken, it only shows a
 * toast and keeps the dialog open.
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

class MirrorFlipNameDialogListener implements android.view.View.OnClickListener {

    final MirrorFlipActivity activity;
    final EditText nameInput;
    final Dialog dialog;

    MirrorFlipNameDialogListener(MirrorFlipActivity mirrorFlipActivity, EditText editText, Dialog dialog1) {
        activity = mirrorFlipActivity;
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
        activity.mirrorDir = new File(appDir.getAbsolutePath(), "MirrorFlip");
        if (!activity.mirrorDir.exists())
            activity.mirrorDir.mkdir();
        // The leading slash is joined as a child path, so the name "clip" gives
        // .../MP4_Video_Cutter/MirrorFlip/clip.mp4, and an empty name gives a file named .mp4.
        activity.outputFile = new File(activity.mirrorDir, "/"
                + nameInput.getText().toString() + ".mp4");
        if (activity.outputFile.exists())
            Toast.makeText(activity, "File Name already exits..",
                    Toast.LENGTH_SHORT).show();
        else {
            // outputFile must already be set here because flipVideo builds its command from it.
            // THREAD_POOL_EXECUTOR lets the task run alongside other AsyncTasks instead of queuing
            // behind them.
            new MirrorFlipTask(activity)
                    .executeOnExecutor(
                            AsyncTask.THREAD_POOL_EXECUTOR,
                            new Void[0]);
            dialog.dismiss();
        }
    }
}
