package com.draririo.totalvideoeditor;

import android.view.View;
import android.widget.Toast;

import java.io.File;

/**
 * Deletes the row's file and removes it from the watermark video list.
 */
class WaterMarkVideoDeleteListener implements View.OnClickListener 
{
	final WaterMarkVideoAdapter adapter;
	final int position;
	
	WaterMarkVideoDeleteListener(WaterMarkVideoAdapter adapter, int position)
	{
		this.adapter =adapter;
		this.position =position;
		
	}
	
	@Override
	public void onClick(View v)
	{
		File videoFile = new File(adapter.activity.videos
				.get(position).getPath());
		
		// A file that remains keeps its row, and no toast says it is gone.
		if (!videoFile.delete() && videoFile.exists()) {
			return;
		}
		// Remove video from video list
		adapter.activity.videos.remove(position);
		// The rebind gives the remaining rows listeners with updated positions.
		adapter.activity.videoAdapter.notifyDataSetChanged();
		adapter.activity.videoAdapter.notifyDataSetInvalidated();

		// Shows the information to user
		Toast.makeText(adapter.activity, "Video Deleted!",
				Toast.LENGTH_SHORT).show();
		
		
	}
}
