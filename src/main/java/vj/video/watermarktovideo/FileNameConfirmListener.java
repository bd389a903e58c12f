/*
 * Handles the confirm button of the save-name dialog. It creates the MP4_Video_Cutter/WaterMark
 * folder in external storage if needed and builds the output .mp4 path from the typed name. Unless
 * that file already exists, it then starts ExportVideoTask and closes the dialog.
 */
package vj.video.watermarktovideo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

class FileNameConfirmListener implements View.OnClickListener {

    FileNameConfirmListener(VideoActivity videoActivity, EditText et, Dialog dialog) {
        this.activity = videoActivity;
        this.text = et;
        this.dialog = dialog;
    }

    final VideoActivity activity;
    final EditText text;
    final Dialog dialog;

    @Override
    @SuppressLint("NewApi")
    public void onClick(View view) {
        File file = new File(Environment.getExternalStorageDirectory(), "/MP4_Video_Cutter");
        if (file.exists()) {
            Log.e("Merge", "exit############");
        } else {
            Log.e("Merge", "Make############");
            file.mkdir();
        }
        activity.cacheFile = new File(file.getAbsolutePath(), "WaterMark");
        if (!activity.cacheFile.exists()) {
            activity.cacheFile.mkdir();
        }
        // outputFile is stored on the activity because ExportVideoTask reads it there as the
        // ffmpeg output path. Typing clip gives MP4_Video_Cutter/WaterMark/clip.mp4, and an empty
        // name gives a file named .mp4.
        activity.outputFile = new File(activity.cacheFile, "/" + text.getText().toString() + ".mp4");
        if (activity.outputFile.exists()) {
            // The dialog stays open in this case so that another name can be entered.
            Toast.makeText(activity, "File Name already exits..", Toast.LENGTH_SHORT).show();
        } else {
            // Running on the thread pool lets this task run in parallel with other AsyncTasks.
            new ExportVideoTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            dialog.dismiss();
        }
    }

}
