package com.draririo.totalvideoeditor;

import android.media.MediaPlayer;

//Releases the player when playback completes (audio and video mixing)
class AudioVideoMixCompletionListener implements MediaPlayer.OnCompletionListener
{
	final AudioVideoMix activity;
	
	AudioVideoMixCompletionListener(AudioVideoMix activity)
	{
		this.activity =activity;
	}

	
	@Override
	public void onCompletion(MediaPlayer mp)
	{
		// Released at the end of playback; a new player takes its place for the next song.
		mp.release();
		activity.songPlayer = new MediaPlayer();
	}
	
	
	
}
