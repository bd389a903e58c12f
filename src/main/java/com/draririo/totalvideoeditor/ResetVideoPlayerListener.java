/*
 * Resets the mixing screen to its empty state: both add-video images show again, the preview and
 * song label are hidden, and the song player is stopped if it exists and is playing.
 */
package com.draririo.totalvideoeditor;

import android.view.View;

class ResetVideoPlayerListener implements View.OnClickListener {
	final AudioVideoMix audioVideoMix;

	ResetVideoPlayerListener(AudioVideoMix audioVideoMix) {
		this.audioVideoMix = audioVideoMix;
	}

	@Override
	public void onClick(View v) {
		audioVideoMix.addVideo1Image.setVisibility(View.VISIBLE);
		audioVideoMix.addVideo2Image.setVisibility(View.VISIBLE);
		audioVideoMix.videoPreview.setVisibility(View.GONE);
		audioVideoMix.songLabel.setVisibility(View.GONE);
		if(audioVideoMix.songPlayer != null){
			if(audioVideoMix.songPlayer.isPlaying())
				audioVideoMix.songPlayer.stop();
		}
	}
}
