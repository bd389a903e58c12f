/*
 * Plays the video named by the "video_path" extra, with its media controller hidden, and sends
 * export-button clicks to TakePicturesPlayClickListener, which holds this activity. It also loads
 * an interstitial and a banner ad, and ties the banner to the pause, resume and destroy callbacks.
 * formatTime turns a millisecond count into an "h:m:ss" style label. showFileNameDialog opens a
 * name prompt whose button is handled by SaveImageClickListener.
 */
package com.draririo.totalvideoeditor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.cengalabs.flatui.views.FlatButton;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.vj.mp4videocutter.R;

import fr.belroto.videokit.Videokit;

import java.io.File;

@SuppressLint("DefaultLocale")
public class TakePictures extends android.support.v7.app.AppCompatActivity {
	String videoPath;
	MediaController mediaController;
	private final int themeRes = R.array.dark;
	VideoView videoView;
	ImageView thumbnailView;
	FlatButton exportButton;
	Videokit videokit;
	File picturesDir, pictureFile;
	String frameTime;
	AdView adView;
	com.google.android.gms.ads.InterstitialAd interstitialAd;
	int position = 0;

	@SuppressLint({"SdCardPath", "NewApi"})
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
		com.cengalabs.flatui.FlatUI.initDefaultValues(this);
		com.cengalabs.flatui.FlatUI.setDefaultTheme(themeRes);
		setContentView(R.layout.take_pictures);
		videokit = Videokit.getInstance();
		
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			videoPath = extras.getString("video_path", "");
		}
		videoView = (VideoView) findViewById(R.id.videoView1);
		exportButton = (FlatButton) findViewById(R.id.exportMp3);
		thumbnailView = (ImageView) findViewById(R.id.imageView1);
		mediaController = new MediaController(this);
		int width = getWindowManager().getDefaultDisplay().getWidth();
		// The controller is sized to a square of the display width and hidden, so the video starts
		// playing without visible controls.
		mediaController.setLayoutParams(new FrameLayout.LayoutParams(width, width));
		mediaController.setVisibility(View.INVISIBLE);
		videoView.setMediaController(mediaController);
		videoView.setVideoPath(videoPath);
		videoView.requestFocus();
		videoView.start();
		exportButton.setOnClickListener(new TakePicturesPlayClickListener(
				this));
		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new TakePicturesAdListener(this));
		
		
		adView = (AdView) findViewById(R.id.adView);
		AdRequest bannerRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(bannerRequest);
	}

	/**
	 * Despite the parameter name, the value is read as milliseconds: 3,600,000 per hour, 60,000
	 * per minute and 1,000 per second. For 3,725,000 this gives hours 1, minutes 2 and seconds 5,
	 * so "1:2:05". For 65,000 the hour part is left out, giving "1:05". Minutes are never padded
	 * with a zero.
	 */
	public String formatTime(int totalSeconds) {

		int hours = totalSeconds / 3600000;
		int minutes = (totalSeconds % 3600000) / 60000;
		// The two remainders strip the hours and minutes, and integer division then drops leftover
		// milliseconds, so a remainder of 59,999 gives 59 seconds.
		int seconds = ((totalSeconds % 3600000) % 60000 / 1000);

		String timeString = "";
		if (hours > 0) {
			timeString = hours + ":";
		}
		timeString += minutes + ":";
		// Only the seconds get a leading zero, so they always show two digits, for example 5
		// becomes "05".
		if (seconds < 10) {
			timeString += "0" + seconds;
		} else {
			timeString += "" + seconds;
		}

		return timeString;

	}

	public void showFileNameDialog() {
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.filename_dialog);
		EditText editText = (EditText) dialog.findViewById(R.id.editText1);
		FlatButton button = (FlatButton) dialog
				.findViewById(R.id.fileNameBtn);
		// The listener gets the activity, the text field and the dialog, so saving under the typed
		// name is handled outside this class.
		button.setOnClickListener(new SaveImageClickListener(this, editText,
				dialog));
		dialog.show();
	}
	
	@Override
	public void onDestroy() {
		// adView is null only if onCreate did not reach its lookup. The banner is destroyed and
		// paused before the matching super call and resumed after super.onResume.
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
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
}
