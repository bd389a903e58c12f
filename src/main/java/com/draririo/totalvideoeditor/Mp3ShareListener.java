/*
 * Shares the file at this row's position through the activity's shareFile, passing its mimeType
 * and the label "audio". The position is fixed when the row is bound.
 */
package com.draririo.totalvideoeditor;

import android.view.View;

class Mp3ShareListener implements android.view.View.OnClickListener {

    final Mp3ListAdapter adapter;
    final int pos;

    Mp3ShareListener(Mp3ListAdapter mp3ListAdapter, int pos) {
        adapter = mp3ListAdapter;
        this.pos = pos;
    }

    public void onClick(View view) {
        adapter.activity.shareFile(adapter.activity.mimeType,
                ((VideoItem) adapter.activity.videos.get(pos)).getPath(), "audio");
    }
}
