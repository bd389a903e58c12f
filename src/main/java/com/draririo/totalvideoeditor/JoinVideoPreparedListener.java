/*
 * Once the join screen's player is prepared, starts it muted and without looping; any exception
 * during this is printed rather than thrown.
 */
package com.draririo.totalvideoeditor;

import android.media.MediaPlayer;

class JoinVideoPreparedListener implements
		android.media.MediaPlayer.OnPreparedListener {

	final JoinVideoActivity activity;

	JoinVideoPreparedListener(JoinVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		try {
			if (mp.isPlaying()) {
				mp.stop();
				mp.release();
				mp = new MediaPlayer();
			}
			mp.setVolume(0, 0);
			mp.setLooping(false);
			mp.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
