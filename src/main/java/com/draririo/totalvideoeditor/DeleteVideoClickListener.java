package com.draririo.totalvideoeditor;

import android.view.View;
import android.widget.Toast;

import java.io.File;

/**
 * Deletes the row's file from storage and removes it from the list shown by the adapter.
 */
class DeleteVideoClickListener implements View.OnClickListener
{
	final RemoveAudioVideoAdapter adapter;
	final int position;

	DeleteVideoClickListener(RemoveAudioVideoAdapter adapter, int position)
	{
		this.adapter =adapter;
		this.position =position;
	}
	
	@Override
	public void onClick(View arg0) {
		
		//delete selected video
		File videoFile = new File(adapter.activity.videos
				.get(position).getPath());
		
		// A file that stays on disk keeps its row, and no toast says it is gone.
		if (!videoFile.delete() && videoFile.exists()) {
			return;
		}
		// Remove video from video list
		adapter.activity.videos.remove(position);
		// Rows are rebound with fresh positions, so listeners built from the old indices are
		// replaced.
		adapter.activity.videoAdapter.notifyDataSetChanged();
		adapter.activity.videoAdapter.notifyDataSetInvalidated();

		// Shows the information to user
		Toast.makeText(adapter.activity, "Video Deleted!",
				Toast.LENGTH_SHORT).show();
		
	}
	
}
