/*
 * Lets the user pick one video and one song, then previews them: the video plays in a VideoView
 * and the song plays in a MediaPlayer. onCreate binds the views and gives click listeners a
 * reference to this activity, while onActivityResult stores each picked path in videoPath or
 * songPath and starts that preview. showFileNameDialog builds a dialog that asks for an output
 * name and passes its EditText and the dialog to SaveMixClickListener. The song player lives as
 * long as the activity: it is reset before each new song and released in onDestroy.
 */
package com.draririo.totalvideoeditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.cengalabs.flatui.views.FlatButton;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.vj.mp4videocutter.R;

import fr.belroto.videokit.Videokit;

import java.io.File;
import java.io.IOException;

public class AudioVideoMix extends android.support.v7.app.AppCompatActivity {

	Videokit videokit;
	
	/**
	 * Applied through FlatUI before setContentView runs, so it is set before the layout's views
	 * are inflated.
	 */
	private final int     themeId = R.array.dark;
    
    ImageView addVideo1Image;
	
	ImageView addVideo2Image;
	
	VideoView videoPreview;
	
	TextView joinButton;
	
	TextView clearButton;
	
	File outputFile;
	
	File mixOutputFile;
	
	/**
	 * Stays empty until a video pick returns RESULT_OK; a cancelled pick leaves the earlier value
	 * in place.
	 */
	String videoPath = "";
	
	/**
	 * Stays empty until a song pick returns RESULT_OK, and it is set even when the player later
	 * fails to load that file.
	 */
	String songPath = "";
	
	TextView songLabel;
	
	AdView adView;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 /**Slide Effect**/
		 overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		 com.cengalabs.flatui.FlatUI.initDefaultValues(this);
		 com.cengalabs.flatui.FlatUI.setDefaultTheme(themeId);
		 videokit = Videokit.getInstance();
		setContentView(R.layout.audio_videomix);
		addVideo1Image = (ImageView)findViewById(R.id.addVideo1);
		addVideo2Image = (ImageView)findViewById(R.id.addvideo2);
		videoPreview = (VideoView)findViewById(R.id.videoView1);
		// Although the id reads videoView2, this is a TextView, and it shows the picked song's
		// path.
		songLabel = (TextView)findViewById(R.id.videoView2);
		joinButton = (TextView)findViewById(R.id.joinBtn);
		clearButton = (TextView)findViewById(R.id.clearBtn);
		// The listeners are attached only after every findViewById above has run, so each view
		// field they reach through the activity is already bound.
		clearButton.setOnClickListener(new ResetVideoPlayerListener(this));
		addVideo1Image.setOnClickListener(new PickFirstVideoListener(this));
		addVideo2Image.setOnClickListener(new AudioPickListener(this));
		joinButton.setOnClickListener(new ConfirmMixClickListener(this));
		adView = (AdView) this.findViewById(R.id.adView);
		// The request marks the emulator as a test device for the banner.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
	    adView.loadAd(adRequest);
	}
	
	String pendingLabel;
    
    /**
     * A new dialog is built on each call, and the listener gets that dialog's own EditText and
     * Dialog instance.
     */
    public void showFileNameDialog(){
    	final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.filename_dialog);
		final EditText filename = (EditText)dialog.findViewById(R.id.editText1);
		FlatButton createFileName = (FlatButton)dialog.findViewById(R.id.fileNameBtn);
		createFileName.setOnClickListener(new SaveMixClickListener(this,filename,dialog));
		dialog.show();
    }
    
    /**
     * One player serves the whole activity, so picking a second song replaces the first rather
     * than playing both.
     */
    MediaPlayer songPlayer = new MediaPlayer();
    
    @Override
	public void onActivityResult(final int requestCode, final int resultCode,
			final Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Request code 12345 is handled as a video pick and 12346 as a song pick; results with any
		// other code are ignored.
		if(requestCode == 12345){
		if (resultCode == Activity.RESULT_OK) {

			Uri selectedImageUri = data.getData();
			String selectedImagePath=FilePathHelper.getPath(getApplicationContext(),selectedImageUri );
			Log.e("Image File Path", "######## ::"+selectedImagePath + pendingLabel);
			videoPath = selectedImagePath;
				addVideo1Image.setVisibility(View.GONE);
				videoPreview.setVisibility(View.VISIBLE);
				videoPreview.setVideoPath(selectedImagePath);
				videoPreview.start();
				// Each video pick sets a new prepared listener on the preview, replacing the
				// earlier one.
				AudioVideoMixPreparedListener preparedListener = new AudioVideoMixPreparedListener(this);
				videoPreview.setOnPreparedListener(preparedListener);
		}
		}
		
		else if(requestCode == 12346){
			if (resultCode == Activity.RESULT_OK) {
				
				Uri selectedMusicUri = data.getData();
				String selectedMusicPath=FilePathHelper.getPath(getApplicationContext(),selectedMusicUri );
				Log.e("Image File Path", "######## ::"+selectedMusicPath + pendingLabel);
				songPath = selectedMusicPath;
					addVideo2Image.setVisibility(View.GONE);
					songLabel.setVisibility(View.VISIBLE);
					songLabel.setText("Selected Song : " + selectedMusicPath);
					// reset takes the player back to idle from any state (playing, stopped or
					// failed), so setDataSource accepts the new song.
					songPlayer.reset();
					// Any of the four exceptions is printed and swallowed, so the label and
					// songPath still show a song that did not load or play.
					try {
						songPlayer.setDataSource(selectedMusicPath);
						songPlayer.prepare();
						songPlayer.start();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					// The completion listener is set on every song pick, even when loading failed.
					songPlayer.setOnCompletionListener(new AudioVideoMixCompletionListener(this));
			}
			}
		
		
	}

	@Override
	public void onPause() {
	  // The ad is paused before super.onPause, and it is resumed only after super.onResume.
	  if (adView != null) {
	    adView.pause();
	  }
	  super.onPause();
	}

	@Override
	public void onResume() {
	  super.onResume();
	  if (adView != null) {
	    adView.resume();
	  }
	}

	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() {
	  if (adView != null) {
	    adView.destroy();
	  }
	  // The player is released here and is not used again, because the activity ends.
	  songPlayer.release();
	  super.onDestroy();
	}
	
}
