/*
 * Tags the main screen's pending pick as removeAudio and opens the video picker with code 12345
 * without checking for an ad.
 */
package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

class PickRemoveAudioListener implements View.OnClickListener {
	final MainActivity activity;

	PickRemoveAudioListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.pickAction = "removeAudio";
		Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
		pick.setType("video/*");
		activity.startActivityForResult(pick, 12345);
	}
}
