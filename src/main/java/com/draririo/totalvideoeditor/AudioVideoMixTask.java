/*
 * Replaces a video's audio with a chosen song in the background using two runs of the videokit
 * command tool, then opens the watermark screen. onPreExecute shows a non-cancelable progress
 * dialog and clears leftover temp files on external storage. doInBackground strips the audio into
 * tempY2.MP4 and muxes that file with the song into the activity's mixOutputFile. onPostExecute
 * dismisses the dialog and either reports failure or starts the next activity and ends the
 * process. tempMp4File is set in onPreExecute, which runs before the background step builds its
 * arguments.
 */
package com.draririo.totalvideoeditor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

import vj.video.watermarktovideo.WaterMarkVideosPro;

class AudioVideoMixTask extends AsyncTask<Void, Integer, String> {
    final AudioVideoMix mixActivity;
    File tempMp4File;
    String resultPath;
    ProgressDialog progressDialog;
    File tempTsFile;

    AudioVideoMixTask(AudioVideoMix activity) {
        mixActivity = activity;
    }

    protected String mixInBackground(Void... unsued) {
        // copy the video stream without its audio into a temporary file
        String[] complexCommand = {"-i", mixActivity.videoPath,"-vcodec","copy",
                "-an",tempMp4File.getAbsolutePath()};
        // mux the silent video with the selected song
        String[] complexCommand1 = {"-i", tempMp4File.getAbsolutePath(), "-i",
                mixActivity.songPath,  "-shortest", "-vcodec","copy",
                "-strict","-2",mixActivity.mixOutputFile.getAbsolutePath()};

        // Both commands run before their results are checked, so the second one is issued even
        // when the first fails.
        boolean stripped = mixActivity.videokit.execute(complexCommand);
        // With -shortest the output stops at the shorter input; for example, a 60 s video and a 45
        // s song give a 45 s result.
        boolean muxed = mixActivity.videokit.execute(complexCommand1);
        // resultPath stays null unless both runs succeed, and onPostExecute then reports the failure.
        if (stripped && muxed) {
            resultPath = mixActivity.mixOutputFile.getAbsolutePath();
        }
        return resultPath;
    }
    protected void showMixResult(String result) {

        progressDialog.dismiss();
        if (result == null) {
            Toast.makeText(mixActivity, "Failed to mix", Toast.LENGTH_LONG).show();
            return;
        }
        Intent myintent = new Intent(mixActivity, WaterMarkVideosPro.class);
        mixActivity.startActivity(myintent);
        Toast.makeText(mixActivity, "Successfully Mixed", Toast.LENGTH_LONG).show();
        // The process ends right after the next activity is started, so the super call below is
        // not reached.
        System.exit(0);
        super.onPostExecute(result);
    }

    protected void publishMixProgress(Integer... progress) {
        super.onProgressUpdate(progress);
    }

    @Override
    protected String doInBackground(Void... params) {
        return mixInBackground(params);
    }

    @Override
    protected void onPostExecute(String result) {
        showMixResult(result);

    }

    @Override
    protected void onPreExecute() {

        progressDialog = new ProgressDialog(mixActivity);
        progressDialog.setMessage("Please wait..Mixing...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // A temp file left from an earlier run is deleted, and the File object is then rebuilt for
        // the same path.
        tempTsFile = new File(Environment.getExternalStorageDirectory(), "/temp0.ts");
        if(tempTsFile.exists()){
            tempTsFile.delete();
            Log.e("Merge", "exit############");
            tempTsFile = new File(Environment.getExternalStorageDirectory(), "/temp0.ts");
        }
        tempMp4File = new File(Environment.getExternalStorageDirectory(), "/tempY2.MP4");
        if(tempMp4File.exists()){
            tempMp4File.delete();
            Log.e("Merge", "exit############");
            tempMp4File = new File(Environment.getExternalStorageDirectory(), "/tempY2.MP4");
        }

        super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        publishMixProgress(progress);
    }
}
