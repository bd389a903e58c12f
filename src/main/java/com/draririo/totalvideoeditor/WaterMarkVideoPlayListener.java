/*
 * On click, passes the row's video path and WaterMarkVideos' MIME type to its shareVideo method,
 * with "Video" as the last argument.
 */
package com.draririo.totalvideoeditor;

import android.view.View;

class WaterMarkVideoPlayListener implements View.OnClickListener 
{
	final WaterMarkVideoAdapter adapter;
	/**
	 * Fixed when the row is built; it indexes activity.videos at click time.
	 */
	final int position;

	WaterMarkVideoPlayListener(WaterMarkVideoAdapter adapter, int position)
	{
		this.adapter =adapter;
		this.position =position;
	}
	
	
	@Override
	public void onClick(View v) {

		// Shares the video through another app
		adapter.activity.shareVideo(adapter.activity.mimeType, adapter.activity.videos
				.get(position).getPath(), "Video");

	}
}
