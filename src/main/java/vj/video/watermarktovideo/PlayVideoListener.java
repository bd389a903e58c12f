package vj.video.watermarktovideo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * Plays the row's video with the owner's mimeType. The position is fixed when the row is built.
 */
class PlayVideoListener implements View.OnClickListener {
  final VideoListAdapter adapter;
  /**
   * If owner.videos changes after the row is built, this index can point at another video or past
   * the end.
   */
  final int position;

  PlayVideoListener(VideoListAdapter videoListAdapter, int position) {
    this.adapter = videoListAdapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setDataAndType(Uri.fromFile(new File((this.adapter.owner.videos.get(this.position)).getPath())),
        this.adapter.owner.mimeType);
    this.adapter.owner.startActivity(intent);
  }
}
