package vj.video.watermarktovideo;

import android.view.View;

class ShareVideoListener implements View.OnClickListener {
  final VideoListAdapter adapter;
  final int position;

  ShareVideoListener(VideoListAdapter videoListAdapter, int position) {
    this.adapter = videoListAdapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    this.adapter.owner.shareVideo(this.adapter.owner.mimeType, (this.adapter.owner.videos.get(this.position)).getPath(), "Video");
      
  }
}
