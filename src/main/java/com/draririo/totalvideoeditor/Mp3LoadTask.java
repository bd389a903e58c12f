/*
 * Loads the exported-audio list off the main thread. doInBackground calls activity.scanVideos on
 * <external storage>/MP4_Video_Cutter/VideoToMp3. onPostExecute then updates the views on the UI
 * thread.
 */
package com.draririo.totalvideoeditor;

import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class Mp3LoadTask extends AsyncTask {

    String result;
    final Mp3ExportList activity;

    Mp3LoadTask(Mp3ExportList mp3ExportList) {
        result = "";
        activity = mp3ExportList;
    }

    protected String loadMp3Files(Void... params) {
        File file = new File(Environment.getExternalStorageDirectory(),
                "/MP4_Video_Cutter/VideoToMp3");
        activity.scanVideos(file);
        return result;
    }

    protected void onLoadFinished(String s) {
        super.onPostExecute(s);
        activity.progressBar.setVisibility(View.INVISIBLE);
        activity.videoList.setVisibility(View.VISIBLE);
        // An adapter is set only when videos is non-null and has entries. With an empty or null
        // list, a "No Videos Found" toast is shown and no adapter is set.
        if (activity.videos != null && activity.videos.size() != 0) {
            activity.videoAdapter = new Mp3ListAdapter(activity,
                    activity);
            activity.videoList.setAdapter(activity.videoAdapter);
        } else {
            Toast.makeText(activity, "No Videos Found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The cast requires execute to receive a Void[] array such as new Void[0]; an array whose
        // runtime type is Object[] throws ClassCastException.
        return loadMp3Files((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onLoadFinished((String) result);
    }
}
