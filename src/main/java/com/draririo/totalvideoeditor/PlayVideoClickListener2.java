package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * Plays the mixed video at the row's position.
 */
class PlayVideoClickListener2 implements View.OnClickListener {
	final VideoListAdapter adapter;
	/**
	 * Fixed when the row is built. Each element of videoFiles must be a VideoItem, because it is
	 * cast on click.
	 */
	final int position;

	PlayVideoClickListener2(VideoListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Opens the row's file in whatever app handles the list's mime type.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(
				((VideoItem) adapter.activity.videoFiles.get(position)).getPath())),
				adapter.activity.mimeFilter);
		adapter.activity.startActivity(intent);
	}
}
