package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * Plays the MP3 at the row's position with the activity's mimeType ("audio/*").
 */
class Mp3PlayClickListener implements View.OnClickListener {
	final Mp3ListAdapter adapter;
	/**
	 * Fixed when the row is built. activity.videos must still hold this index when the button is
	 * clicked.
	 */
	final int position;

	Mp3PlayClickListener(Mp3ListAdapter adapter, int position) {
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
