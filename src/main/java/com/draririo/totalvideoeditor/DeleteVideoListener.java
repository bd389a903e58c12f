/*
 * Deletes the video file behind one row of the joined list, drops its entry from the activity's
 * list and tells the adapter to refresh.
 */
package com.draririo.totalvideoeditor;

import android.view.View;
import android.widget.Toast;

import java.io.File;

class DeleteVideoListener implements View.OnClickListener {
	final JoinedVideosAdapter adapter;
	final int position;
	DeleteVideoListener(JoinedVideosAdapter joinedVideosAdapter, int position) {
		this.adapter = joinedVideosAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		File file = new File(adapter.activity.videoFiles.get(position).getPath());
		// A file that stays on storage keeps its entry, and no toast says it is gone.
		if (!file.delete() && file.exists()) {
			return;
		}
		// Removing by index shifts later entries; the refresh calls below make the list rebuild
		// its rows, giving each row a listener with its new position.
		adapter.activity.videoFiles.remove(position);
		adapter.activity.videoAdapter.notifyDataSetChanged();
		adapter.activity.videoAdapter.notifyDataSetInvalidated();
		Toast.makeText(adapter.activity, "Video Deleted!", Toast.LENGTH_SHORT)
				.show();
	}
}
