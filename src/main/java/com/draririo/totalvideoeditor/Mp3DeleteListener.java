/*
 * When the row's delete button is clicked, it deletes the audio file behind that row, drops the
 * entry from the activity's videos list and refreshes the adapter.
 */
package com.draririo.totalvideoeditor;

import android.view.View;
import android.widget.Toast;

import java.io.File;

class Mp3DeleteListener implements android.view.View.OnClickListener {

    final Mp3ListAdapter adapter;
    final int pos;

    Mp3DeleteListener(Mp3ListAdapter mp3ListAdapter, int pos) {
        adapter = mp3ListAdapter;
        this.pos = pos;
    }

    public void onClick(View view) {
        File file = new File(((VideoItem) adapter.activity.videos.get(pos))
                .getPath());
        // A file that stays on storage keeps its row, and no toast says it is gone.
        if (!file.delete() && file.exists()) {
            return;
        }
        // remove(int) shifts later entries down by one. Notifying the adapter rebuilds the rows so
        // their listeners pick up the new indices.
        adapter.activity.videos.remove(pos);
        adapter.activity.videoAdapter.notifyDataSetChanged();
        adapter.activity.videoAdapter.notifyDataSetInvalidated();
        Toast.makeText(adapter.activity, "Video Deleted!", Toast.LENGTH_SHORT).show();
    }
}
