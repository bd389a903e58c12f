/*
 * Shares the video at its row position through the joined screen's shareFile, passing the screen's
 * mime filter, the file path and the label Video.
 */
package com.draririo.totalvideoeditor;

import android.view.View;

class ShareVideoListener implements View.OnClickListener {
	final JoinedVideosAdapter adapter;
	final int position;
	ShareVideoListener(JoinedVideosAdapter joinedVideosAdapter, int position) {
		adapter = joinedVideosAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.activity.shareFile(adapter.activity.mimeFilter,
				adapter.activity.videoFiles.get(position).getPath(), "Video");
	}
}
