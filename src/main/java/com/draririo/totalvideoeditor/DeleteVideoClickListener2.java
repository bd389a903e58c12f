package com.draririo.totalvideoeditor;

import android.view.View;
import android.widget.Toast;

import java.io.File;

/**
 * Deletes the row's file from storage and drops it from the list.
 */
class DeleteVideoClickListener2 implements View.OnClickListener {

    final VideoListAdapter adapter;
    final int position;
    DeleteVideoClickListener2(VideoListAdapter a, int p) {  
        adapter = a;
        position=p;
    }
    
    @Override
    public void onClick(View v) {
        String url = ((VideoItem) adapter.activity.videoFiles.get(position)).getPath();
        File filedel=new File(url);
        // The path is read before removal, because after remove() the position points at the next
        // entry.
        // A file that stays on storage keeps its row, and no toast says it is gone.
        if (!filedel.delete() && filedel.exists()) {
            return;
        }
        adapter.activity.videoFiles.remove(position);
        // Both notifications force the list to rebuild, so the other rows' listeners pick up their
        // shifted positions.
        adapter.activity.videoAdapter.notifyDataSetChanged();
        adapter.activity.videoAdapter.notifyDataSetInvalidated();
        Toast.makeText(adapter.activity, "Video Deleted!", Toast.LENGTH_SHORT).show();
    }

}
