/*
 * On click, passes the row's video path and RemoveAudioOutPut's MIME type to its shareVideo
 * method, with "Video" as the last argument.
 */
package com.draririo.totalvideoeditor;

import android.view.View;

class PlayVideoClickListener implements View.OnClickListener
{
	final RemoveAudioVideoAdapter adapter;
	final int position;

	PlayVideoClickListener(RemoveAudioVideoAdapter adapter, int position)
	{
		this.adapter =adapter;
		this.position =position;
	}
	
	@Override
	public void onClick(View v)
	{
		adapter.activity.shareVideo(adapter.activity.mimeType, adapter.activity.videos.get(
				position).getPath(), "Video");

	}
	
}
