/*
 * Mirrors the activity's input video on a worker thread. onPreExecute shows a progress dialog that
 * cannot be cancelled. flipVideo hands an ffmpeg-style argument array to
 * activity.videoKit.execute. onFlipFinished then dismisses the dialog and reports the outcome. A
 * non-null result is the output path, and on success the task starts WaterMarkVideosPro.
 */
package com.draririo.totalvideoeditor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import vj.video.watermarktovideo.WaterMarkVideosPro;

class MirrorFlipTask extends AsyncTask {

    ProgressDialog progressDialog;
    String result;
    final MirrorFlipActivity activity;

    MirrorFlipTask(MirrorFlipActivity mirrorFlipActivity) {
        activity = mirrorFlipActivity;
    }

    protected String flipVideo(Void... params) {
        // The nine arguments read from activity.inputPath and apply the hflip,vflip filter chain,
        // which mirrors horizontally and vertically. They keep every input stream with -map 0,
        // allow experimental encoders with -strict -2, and write to activity.outputFile.
        String[] command = new String[9];
        command[0] = "-i";
        command[1] = activity.inputPath;
        command[2] = "-vf";
        command[3] = "hflip,vflip";
        command[4] = "-map";
        command[5] = "0";
        command[6] = "-strict";
        command[7] = "-2";
        command[8] = activity.outputFile.getAbsolutePath();
        // result stays null when ffmpeg fails, and onFlipFinished then reports the failure.
        if (activity.videoKit.execute(command)) {
            result = activity.outputFile.getAbsolutePath();
        }
        return result;
    }

    protected void onFlipFinished(String s) {
        progressDialog.dismiss();
        // The dialog is dismissed before this check so that it closes on both failure and success.
        if (s == null) {
            Toast.makeText(activity, "Failed to flip video", Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(activity,
                "Successfully flipped videos : SdCard/MP4_Video_Cutter/MirrorFlip",
                Toast.LENGTH_LONG).show();
        Intent intent = new Intent(activity, WaterMarkVideosPro.class);
        activity.startActivity(intent);
        // System.exit(0) ends the process right after the activity start is requested, so the
        // super call below is not reached.
        System.exit(0);
        super.onPostExecute(s);
    }

    protected void reportProgress(Integer... integers) {
        super.onProgressUpdate(integers);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return flipVideo((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onFlipFinished((String) result);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait..Fliping Video");
        progressDialog.setCancelable(false);
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        reportProgress((Integer[]) values);
    }
}
