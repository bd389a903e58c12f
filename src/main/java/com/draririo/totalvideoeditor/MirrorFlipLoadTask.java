/*
 * Loads the mirror-flip output list off the main thread. doInBackground calls activity.scanVideos
 * on <external storage>/MP4_Video_Cutter/MirrorFlip. onPostExecute then runs on the UI thread and
 * swaps the progress bar for the list.
 */
package com.draririo.totalvideoeditor;

import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class MirrorFlipLoadTask extends AsyncTask {

    String result;
    final MirrorFlipOut activity;

    MirrorFlipLoadTask(MirrorFlipOut mirrorFlipOut) {
        result = "";
        activity = mirrorFlipOut;
    }

    protected String loadVideos(Void... params) {
        File file = new File(Environment.getExternalStorageDirectory(),
                "/MP4_Video_Cutter/MirrorFlip");
        activity.scanVideos(file);
        return result;
    }

    protected void onLoadFinished(String s) {
        super.onPostExecute(s);
        activity.progressBar.setVisibility(View.INVISIBLE);
        activity.videoList.setVisibility(View.VISIBLE);
        // An adapter is attached only when the scan left videos non-null and non-empty. Otherwise
        // the list is shown without a new adapter and a toast appears.
        if (activity.videos != null && activity.videos.size() != 0) {
            activity.videoAdapter = new MirrorFlipListAdapter(activity,
                    activity);
            activity.videoList.setAdapter(activity.videoAdapter);
        } else {
            Toast.makeText(activity, "No Videos Found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // This cast needs execute to be given a Void[] array such as new Void[0]; an array whose
        // runtime type is Object[] would throw ClassCastException here.
        return loadVideos((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onLoadFinished((String) result);
    }
}
