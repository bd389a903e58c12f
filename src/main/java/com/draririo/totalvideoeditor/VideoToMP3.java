/*
 * Plays the video whose path arrives in the video_path extra and lets the user export it. onCreate
 * applies the dark theme, gets the Videokit instance, starts playback with a hidden controller and
 * wires the export button. It also loads an interstitial and a banner, and the pause, resume and
 * destroy hooks pass the matching lifecycle call on to the banner. showFileNameDialog opens the
 * file-name prompt, whose button is handled by SaveMp3ClickListener.
 */
package com.draririo.totalvideoeditor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.cengalabs.flatui.views.FlatButton;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.vj.mp4videocutter.R;

import fr.belroto.videokit.Videokit;

import java.io.File;

public class VideoToMP3 extends android.support.v7.app.AppCompatActivity {

	String videoPath;
	VideoView videoView;
	FlatButton exportButton;
	private final int themeRes = R.array.dark;
	File mediaDir, mediaFile;

	com.google.android.gms.ads.InterstitialAd interstitialAd;
	AdView adView;
	Videokit videokit;
	int state = 0;

	public void showFileNameDialog() {
		final Dialog dialog = new Dialog(VideoToMP3.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.filename_dialog);
		final EditText textInput = (EditText) dialog
				.findViewById(R.id.editText1);
		FlatButton fileNameButton = (FlatButton) dialog
				.findViewById(R.id.fileNameBtn);
		fileNameButton.setOnClickListener(
				new SaveMp3ClickListener(this,textInput,dialog));
			
		
		dialog.show();
	}

	@SuppressLint({ "SdCardPath", "NewApi" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
		com.cengalabs.flatui.FlatUI.initDefaultValues(this);
		com.cengalabs.flatui.FlatUI.setDefaultTheme(themeRes);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.video_to_mp3);
		
		videokit = Videokit.getInstance();


		Bundle intent = this.getIntent().getExtras();
		if (intent != null) {
			// A missing extras bundle leaves videoPath null, while a bundle without the key gives
			// an empty string.
			videoPath = intent.getString("video_path", "");
		}

		
		videoView = (VideoView) findViewById(R.id.videoView1);
		exportButton = (FlatButton) findViewById(R.id.exportMp3);
		MediaController mediaController = new MediaController(this);
		// The controller is sized to a square as wide as the screen.
		int width = getWindowManager().getDefaultDisplay().getWidth();
		mediaController.setLayoutParams(new FrameLayout.LayoutParams(width,width));
		mediaController.setVisibility(View.INVISIBLE);
		videoView.setMediaController(mediaController);
		videoView.setVideoPath(videoPath);
		videoView.requestFocus();
		videoView.start();
		
		exportButton.setOnClickListener(
				new VideoToMp3PlayClickListener(this));


		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.inter_ad_unit_id));

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new VideoToMp3AdListener(this));


		// Banner ad
		adView = (AdView) findViewById(R.id.adView);

		// The banner request names the emulator as a test device; the interstitial request above
		// has no test device.
		AdRequest adBannerRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

		adView.loadAd(adBannerRequest);

	}

	 

	@Override
	public void onDestroy() {
		// adView is only set near the end of onCreate, so this check covers a destroy that comes
		// before that assignment ran.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		// super.onResume runs before the banner resumes, the reverse of onPause, where the banner
		// pauses before super.
		super.onResume();
		if (adView != null) {
			adView.resume();
		}

	}

}
