/*
 * When a row's delete button is clicked in the mirror-flip list, it deletes that video file,
 * removes its entry from the activity's videos list and refreshes the adapter.
 */
package com.draririo.totalvideoeditor;

import android.view.View;
import android.widget.Toast;

import java.io.File;

class VideoDeleteListener implements android.view.View.OnClickListener {

    final MirrorFlipListAdapter adapter;
    final int position;

    VideoDeleteListener(MirrorFlipListAdapter mirrorFlipListAdapter, int pos) {
        adapter = mirrorFlipListAdapter;
        position = pos;
    }

    public void onClick(View v) {
        File file = new File(((VideoItem) adapter.activity.videos.get(position)).getPath());
        // A file that stays on disk keeps its row, and no toast says it is gone.
        if (!file.delete() && file.exists()) {
            return;
        }
        // Entries after this position shift down by one. Notifying the adapter rebuilds the rows
        // so their listeners receive the updated indices.
        adapter.activity.videos.remove(position);
        adapter.activity.videoAdapter.notifyDataSetChanged();
        adapter.activity.videoAdapter.notifyDataSetInvalidated();
        Toast.makeText(adapter.activity, "Video Deleted!", Toast.LENGTH_SHORT).show();
    }
}
