/*
 * Plays the video whose path arrives in the "video_path" intent extra, so the user can mark a
 * range to cut with a RangeSeekBar. formatTime turns milliseconds into m:ss or h:m:ss text for the
 * from and to labels. Preparing the video, play/pause, range changes, interstitial ad events and
 * saving under a typed name are each handed to a listener that is constructed with this activity.
 * An interstitial ad and a banner ad are both requested in onCreate.
 */
package com.draririo.totalvideoeditor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.cengalabs.flatui.views.FlatButton;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.vj.mp4videocutter.R;

import fr.belroto.videokit.Videokit;

import java.io.File;

/**
 * CutActivity for the cut UI of the video editor
 */
public class CutActivity extends android.support.v7.app.ActionBarActivity {

	VideoView videoView;

	TextView fromLabel;
	
	TextView toLabel;

	File inputFile;
	
	File outputFile;

	String videoPath;

	int currentPosition = 0;

	Videokit videokit;

	int positionMs = -1;

	com.google.android.gms.ads.InterstitialAd interstitialAd;

	AdView adView;

	FlatButton durationButton;

	RangeSeekBar rangeSeekBar;

	/**
	 * The method uses integer division, so leftover milliseconds are dropped, and only seconds are
	 * zero-padded. For 3725500 ms: s=3725, h=1, m=125/60=2, s=5, which gives "1:2:05". For 59000
	 * ms, h is 0, so the hour part is left out and the result is "0:59".
	 */
	public String formatTime(int timeMs) {
		int s = timeMs / 1000;
		int h = s / 3600;
		int m = (s % 3600) / 60;
		s = s % 3600 % 60;
		String time = h > 0 ? h + ":" : "";
		time += m + ":";
		time += s < 10 ? "0" + s : "" + s;
		return time;
	}

	/**
	 * A new dialog is built on each call, and CreateCutFileClickListener gets that dialog's
	 * EditText and the dialog itself.
	 */
	public void showFileNameDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.filename_dialog);
		final EditText filename = (EditText) dialog
				.findViewById(R.id.editText1);
		FlatButton createFileName = (FlatButton) dialog
				.findViewById(R.id.fileNameBtn);
		createFileName.setOnClickListener(new CreateCutFileClickListener(
				this, filename, dialog));
		dialog.show();
	}

	private final int themeId = R.array.dark;

	@SuppressLint({ "SdCardPath", "NewApi" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/** Slide Effect **/
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);

		com.cengalabs.flatui.FlatUI.initDefaultValues(this);
		com.cengalabs.flatui.FlatUI.setDefaultTheme(themeId);

		setContentView(R.layout.cut_activity);
		videokit = Videokit.getInstance();
		// If the extra is missing from a non-null bundle, the path is "". If the intent has no
		// extras at all, videoPath stays null.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			videoPath = bundle.getString("video_path", "");
		}
		videoView = (VideoView) findViewById(R.id.videoView1);
		durationButton = (FlatButton) findViewById(R.id.duration);
		fromLabel = (TextView) findViewById(R.id.fromText);
		toLabel = (TextView) findViewById(R.id.totext);
		MediaController controller = new MediaController(this);
		// The display width is used for both dimensions, which makes the controller's layout
		// square; the controller stays invisible.
		int maxHeight = getWindowManager().getDefaultDisplay().getWidth();
		FrameLayout.LayoutParams libParams = new FrameLayout.LayoutParams(maxHeight,
				maxHeight);
		controller.setLayoutParams(libParams);
		controller.setVisibility(View.INVISIBLE);
		videoView.setMediaController(controller);
		videoView.setVideoPath(videoPath);
		videoView.requestFocus();
		videoView.start();
		rangeSeekBar = (RangeSeekBar) findViewById(R.id.doubleSeekbar);
		// The interstitial's unit id comes from resources, and its request has no test device,
		// unlike the banner request below.
		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.inter_ad_unit_id));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		interstitialAd
				.setAdListener(new CutActivityAdListener(this));
		videoView
				.setOnPreparedListener(new CutPreparedListener(this));
		// VideoView reports -1 until the media is prepared, and preparation happens asynchronously
		// after setVideoPath, so the value logged here does not reflect the file.
		Log.e("hello", "video.getDuration() : " + videoView.getDuration());
		durationButton
				.setOnClickListener(new PlayPauseClickListener(this));
		rangeSeekBar
				.setOnRangeSeekBarChangeListener(new RangeSeekBarChangeHandler(
						this));
		adView = (AdView) this
				.findViewById(R.id.adView);
		// The banner's request marks the emulator as a test device.
		AdRequest adRequest1 = new AdRequest.Builder().addTestDevice(
				AdRequest.DEVICE_ID_EMULATOR).build();

		// Initiate a generic request to load it with an ad.

		adView.loadAd(adRequest1);

	}

	@Override
	public void onPause() {
		// The banner is paused before super.onPause, and it is resumed after super.onResume in the
		// method below.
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
		super.onDestroy();
	}
}
