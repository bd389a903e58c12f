package com.draririo.totalvideoeditor;

import android.media.MediaPlayer;

/**
 * Once the video is prepared, sets the seek bar range and both time labels from the player.
 */
class CutPreparedListener implements MediaPlayer.OnPreparedListener {

    final CutActivity activity;
    CutPreparedListener(CutActivity activity) {  
        this.activity = activity;
    }
    
	@Override
	public void onPrepared(MediaPlayer mp) {
		// The range runs from the current position, normally 0 at preparation, to the full
		// duration in milliseconds.
		activity.rangeSeekBar.setAbsoluteValues(activity.videoView.getCurrentPosition(), activity.videoView.getDuration());
		// The start thumb begins here, so the first move of the end thumb is told apart from it.
		activity.positionMs = activity.videoView.getCurrentPosition();
		activity.fromLabel.setText(""+activity.formatTime(activity.videoView.getCurrentPosition()));
		activity.toLabel.setText(""+activity.formatTime(activity.videoView.getDuration()));
	}

}
