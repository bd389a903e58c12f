/*
 * Plays the video whose path comes in the launching intent's "video_path" extra and hands the
 * export button's clicks to a listener that holds this activity. It also loads an interstitial ad
 * and a banner ad while being created, and ties the banner to the activity's pause, resume and
 * destroy callbacks. showFileNameDialog opens a name prompt whose button handling is left to a
 * separate listener.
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

@SuppressLint("DefaultLocale")  
public class RemoveAudioActivity extends android.support.v7.app.AppCompatActivity  {
	String videoPath;

	private final int themeRes = R.array.dark;
	VideoView videoView;
	FlatButton exportButton;
	Videokit videokit;
	File outputDir, outputFile;
	AdView adView;
	com.google.android.gms.ads.InterstitialAd interstitial;
	int position = 0;

	@SuppressLint({"SdCardPath", "NewApi"})
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
		com.cengalabs.flatui.FlatUI.initDefaultValues(this);
		com.cengalabs.flatui.FlatUI.setDefaultTheme(themeRes);
		setContentView(R.layout.remove_audio);
		videokit = Videokit.getInstance();
		
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// With no extras at all, videoPath stays null; with extras but no "video_path" key, it
			// becomes the empty string.
			videoPath = extras.getString("video_path", "");
		}
		videoView = (VideoView) findViewById(R.id.videoView1);
		exportButton = (FlatButton) findViewById(R.id.exportMp3);
		MediaController controller = new MediaController(this);//mediaController
		int width = getWindowManager().getDefaultDisplay().getWidth();
		// The controller gets a square size equal to the display width and is then hidden, so
		// playback starts with no visible controls.
		controller.setLayoutParams(new FrameLayout.LayoutParams(width, width));
		controller.setVisibility(View.INVISIBLE);
		videoView.setMediaController(controller);
		videoView.setVideoPath(videoPath);
		videoView.requestFocus();
		videoView.start();
		exportButton.setOnClickListener(new RemoveAudioClickListener(this));
		interstitial = new com.google.android.gms.ads.InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.inter_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        // Each launch of this activity requests a new interstitial, and that ad's events go to a
        // listener that holds this activity.
        interstitial.setAdListener( new RemoveAudioAdListener(this));
		
		
		adView = (AdView) findViewById(R.id.adView);
		// Only the banner request registers the emulator as a test device; the interstitial
		// request above is built without it.
		AdRequest bannerRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(bannerRequest);
	}
	public void showFileNameDialog() {
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.filename_dialog);
		EditText editText = (EditText) dialog.findViewById(R.id.editText1);
		FlatButton button = (FlatButton) dialog
				.findViewById(R.id.fileNameBtn);
		// The listener gets both the text field and the dialog, so reading the typed name and
		// handling the dialog happen outside this class.
		button.setOnClickListener(new RemoveAudioNameDialogListener(this, editText,
				dialog));
		dialog.show();
	}
	@Override
	public void onDestroy() {
		// adView is still null if onCreate did not reach its lookup, so each lifecycle callback
		// checks it before using it.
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
		// The banner resumes after super.onResume, while onPause pauses it before super.onPause.
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
	
}
