/*
 * Click handler for the entry screen's watermark-videos button; it starts WaterMarkVideosPro,
 * which scans for saved MP4 files and lists them.
 */
package vj.video.watermarktovideo;

import android.content.Intent;
import android.view.View;

class OpenVideoListListener implements View.OnClickListener {
  final MainActivityPro activity;

  OpenVideoListListener(MainActivityPro activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent videoList;
    videoList = new Intent(activity, WaterMarkVideosPro.class);
    activity.startActivity(videoList);
  }
}
