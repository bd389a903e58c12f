/*
 * Shares the video at this row's position through the activity's shareFile, passing its mimeType
 * and the label "Video". The position is the index captured when the row was bound.
 */
package com.draririo.totalvideoeditor;

import android.view.View;

class VideoShareListener implements android.view.View.OnClickListener {

    final MirrorFlipListAdapter adapter;
    final int position;

    VideoShareListener(MirrorFlipListAdapter mirrorFlipListAdapter, int pos) {
        adapter = mirrorFlipListAdapter;
        position = pos;
    }

    public void onClick(View view) {
        adapter.activity.shareFile(adapter.activity.mimeType,
                ((VideoItem) adapter.activity.videos.get(position)).getPath(), "Video");
    }
}
