/*
 * Shares the video at the bound list position by passing its path, the activity's MIME filter and
 * the label Video to shareFile.
 */
package com.draririo.totalvideoeditor;

import android.view.View;

class ShareVideoClickListener implements View.OnClickListener {

    final VideoListAdapter adapter;
    final int position;
    ShareVideoClickListener(VideoListAdapter a, int p) {  
        adapter = a;
        position=p;
    }
    
    @Override
    public void onClick(View v) {
    	adapter.activity.shareFile(adapter.activity.mimeFilter,((VideoItem) adapter.activity.videoFiles.get(position)).getPath(),"Video");
    }

}
