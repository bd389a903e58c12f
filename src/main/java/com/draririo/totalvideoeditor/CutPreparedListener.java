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
		activity.fromLabel.setText(""+activity.formatTime(activity.videoView.getCurrentPosition()));
		activity.toLabel.setText(""+activity.formatTime(activity.videoView.getDuration()));
	}

}
