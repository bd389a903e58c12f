/*
 * Records that the next picked video is Video1 on the mixing screen, then opens the system video
 * picker with request code 12345.
 */
package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

class PickFirstVideoListener implements View.OnClickListener {
	final AudioVideoMix audioVideoMix;

	PickFirstVideoListener(AudioVideoMix audioVideoMix) {
		this.audioVideoMix = audioVideoMix;
	}

	@Override
	public void onClick(View v) {
		audioVideoMix.pendingLabel = "Video1";
		Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
		pick.setType("video/*");
		audioVideoMix.startActivityForResult(pick, 12345);
	}
}
