/*
 * Click handler for a row's delete control: deletes the video file at the row's position from
 * storage, then removes that entry from the owner's list, refreshes the list view and shows a
 * toast.
 */
package vj.video.watermarktovideo;

import android.view.View;
import android.widget.Toast;

import java.io.File;

class DeleteVideoListener implements View.OnClickListener {
  final VideoListAdapter adapter;
  final int position;

  DeleteVideoListener(VideoListAdapter videoListAdapter, int position) {
    this.adapter = videoListAdapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    File file = new File((this.adapter.owner.videos.get(this.position)).getPath());
    // A file that stays on storage keeps its row, and no toast says it is gone.
    if (!file.delete() && file.exists()) {
      return;
    }
    // The entry leaves the list only once the file is gone, which keeps the list in step with what
    // is on storage.
    this.adapter.owner.videos.remove(this.position);
    this.adapter.owner.adapter.notifyDataSetChanged();
    this.adapter.owner.adapter.notifyDataSetInvalidated();
    Toast.makeText(this.adapter.owner, "Video Deleted!", Toast.LENGTH_SHORT).show();
  }
}
