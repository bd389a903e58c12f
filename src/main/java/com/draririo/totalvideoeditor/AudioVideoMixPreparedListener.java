/*
 * Starts the prepared audio-mix player with both channels at zero volume and no looping, so the
 * song plays silently; any exception raised while starting is printed to the stack trace.
 */
package com.draririo.totalvideoeditor;

import android.media.MediaPlayer;

class AudioVideoMixPreparedListener implements MediaPlayer.OnPreparedListener
{
	final AudioVideoMix activity;
	
	AudioVideoMixPreparedListener(AudioVideoMix activity)
	{
		this.activity =activity;
	}
	
	@Override
	public void onPrepared(MediaPlayer mp)
	{
		
		try {
			// Stop and release song if alreay playing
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
