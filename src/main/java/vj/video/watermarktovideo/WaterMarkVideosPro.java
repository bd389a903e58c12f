/*
 * Screen that lists the MP4 videos found under a folder on external storage and lets each one be
 * played, deleted or shared. onCreate binds the views, loads a banner ad and starts
 * LoadVideosTask, which calls scanVideos off the main thread to fill videos; the task then
 * attaches a VideoListAdapter. The row listeners reach back into this activity for videos,
 * adapter, mimeType and shareVideo.
 */
package vj.video.watermarktovideo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.vj.mp4videocutter.R;

import java.io.File;
import java.util.ArrayList;

public class WaterMarkVideosPro extends android.support.v7.app.AppCompatActivity {
  ListView videoList;
  ImageView placeholderImage;
  AdView adView;


  private final int theme = R.array.dark;

  VideoListAdapter adapter;
  ArrayList<MediaInfo> videos = new ArrayList<>();
  String mimeType = "video/*";
  ProgressBar progressBar;


  final void shareVideo(String videoType, String videoPath, String videoDetails) {
    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
    sharingIntent.setType(videoType);
    sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(videoPath)));
    sharingIntent.putExtra(Intent.EXTRA_TEXT, videoDetails);
    startActivity(Intent.createChooser(sharingIntent, "Share to"));
  }

  /**
   * Walks the folder depth-first: it descends into subdirectories and appends each file whose name
   * ends in .mp4 to videos. The match is case-sensitive, so a file ending in .MP4 is skipped.
   * listFiles returns null for a missing or unreadable folder, and that branch then adds nothing.
   */
  public void scanVideos(File dir) {
    File[] fileList = dir.listFiles();
    if (fileList != null)
      for (int i = 0; i < fileList.length; i++) {
        if (fileList[i].isDirectory()) {
          scanVideos(fileList[i]);
        } else {
          if (fileList[i].getName().endsWith(".mp4")) {
            MediaInfo audioModel = new MediaInfo();
            audioModel.setPath(fileList[i].getPath());
            audioModel.setName(fileList[i].getName());
            videos.add(audioModel);
          }
        }
      }

  }

  @SuppressLint("NewApi")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    com.cengalabs.flatui.FlatUI.initDefaultValues(this);
    com.cengalabs.flatui.FlatUI.setDefaultTheme(R.array.dark);
    setContentView(R.layout.watermark_activity);
    videoList = (ListView) findViewById(R.id.listView1);
    placeholderImage = (ImageView) findViewById(R.id.imageView1);
    progressBar = (ProgressBar) findViewById(R.id.progressBar1);
    adView = (AdView) findViewById(R.id.adView);
    AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .build();
    adView.loadAd(adRequest);
    LoadVideosTask loadVideosTask = new LoadVideosTask(this);

    // The thread-pool executor lets the scan run beside other AsyncTasks instead of waiting in the
    // default serial queue.
    loadVideosTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  @Override
  public void onDestroy() {
    if (adView != null) {
      adView.destroy();
    }
    super.onDestroy();
  }

  @Override
  public void onPause() {
    if (adView != null) {
      adView.pause();
    }
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (adView != null) {
      adView.resume();
    }
  }

}
