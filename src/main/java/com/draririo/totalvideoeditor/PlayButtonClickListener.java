package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * Plays the video at the row's position (the share button uses PlayVideoClickListener).
 */
class PlayButtonClickListener implements View.OnClickListener {
	final RemoveAudioVideoAdapter adapter;
	/**
	 * Fixed when the row is built. activity.videos must still hold this index when the button is
	 * clicked.
	 */
	final int position;

	PlayButtonClickListener(RemoveAudioVideoAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Opens the row's file in whatever app handles the list's mime type.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(adapter.activity.videos.get(position).getPath())),
				adapter.activity.mimeType);
		adapter.activity.startActivity(intent);
	}
}
