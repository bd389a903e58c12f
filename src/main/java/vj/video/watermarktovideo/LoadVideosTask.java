/*
 * Background task that fills WaterMarkVideosPro's video list. doInBackground runs scanVideos over
 * the MP4_Video_Cutter folder on external storage, which appends to the activity's videos list.
 * onPostExecute runs on the main thread, hides the progress bar, shows the list, and either toasts
 * that nothing was found or attaches a new adapter.
 */
package vj.video.watermarktovideo;

import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class LoadVideosTask extends AsyncTask<Void, Void, String> {
  final WaterMarkVideosPro activity;
  String result = "";

  LoadVideosTask(WaterMarkVideosPro paramHubActivity) {
    this.activity = paramHubActivity;
  }

  @Override
  protected String doInBackground(Void... paramVarArgs) {
    File file = new File(Environment.getExternalStorageDirectory(), "/MP4_Video_Cutter");
    this.activity.scanVideos(file);
    return this.result;
  }

  @Override
  protected void onPostExecute(String result) {
    super.onPostExecute(result);
    this.activity.progressBar.setVisibility(View.INVISIBLE);
    this.activity.videoList.setVisibility(View.VISIBLE);
    if ((this.activity.videos == null) || (this.activity.videos.size() == 0)) {
      Toast.makeText(this.activity, "No Videos Found", Toast.LENGTH_SHORT).show();
    } else {
      // The adapter is created only after the scan, so it reads a list that is already filled.
      this.activity.adapter = new VideoListAdapter(this.activity, this.activity);
      this.activity.videoList.setAdapter(this.activity.adapter);
    }
  }
}
