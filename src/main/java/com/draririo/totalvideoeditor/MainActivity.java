/*
 * Builds the launcher. It applies the FlatUI theme, inflates the button layout, creates the
 * storage-permission helper, loads one interstitial ad, attaches a listener object to each feature
 * button and then tries to load FFmpeg. A picked video comes back through onActivityResult, which
 * turns its URI into a path with FilePathHelper and starts the screen named by pickAction, passing
 * the path as the "video_path" extra. Back presses read the flag stored by DialogUtils to decide
 * whether to finish at once or ask first.
 */
package com.draririo.totalvideoeditor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.cengalabs.flatui.views.FlatButton;
import com.google.android.gms.ads.AdRequest;
import com.vj.mp4videocutter.R;

import fr.belroto.videokit.Videokit;

/**
 * Launcher: one button per feature. The pick buttons share request code 12345 and record in
 * pickAction which screen the picked video goes to.
 */
public class MainActivity extends android.support.v7.app.AppCompatActivity {

	/**
	 * Resource array handed to FlatUI as the default theme; the other screens pass the same one.
	 */
	private final int themeRes = R.array.dark;
	com.google.android.gms.ads.InterstitialAd adManager;
	StoragePermissions permissions;
	/**
	 * Compared in onActivityResult against "cut", "mirrorFlip", "mp3", "removeAudio", "watermark"
	 * and "pictures"; null or any other value makes a pick result do nothing.
	 */
	String pickAction;

	/**
	 * Storage permission helper: notGranted() is true while READ or WRITE_EXTERNAL_STORAGE is not
	 * granted, request() asks for both.
	 */
	static class StoragePermissions {
		/**
		 * Both permissions are checked and requested together; if either one is missing,
		 * notGranted() reports true.
		 */
		private static final String[] STORAGE = {
				Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE };
		final Activity activity;

		StoragePermissions(Activity activity) {
			this.activity = activity;
		}

		/**
		 * Returns at the first permission not granted, so the order inside STORAGE does not change
		 * the result.
		 */
		boolean notGranted() {
			// Before Android 6 the permissions are granted at install time.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
				return false;
			}
			for (String permission : STORAGE) {
				if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
					return true;
				}
			}
			return false;
		}

		/**
		 * Below Android 6 there is nothing to ask, so the call does nothing. Request code 1
		 * differs from the picker's 12345, the only code onActivityResult acts on.
		 */
		void request() {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				activity.requestPermissions(STORAGE, 1);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
		// FlatUI defaults and theme are set before setContentView, ahead of inflating the layout's
		// FlatButtons.
		com.cengalabs.flatui.FlatUI.initDefaultValues(this);
		com.cengalabs.flatui.FlatUI.setDefaultTheme(themeRes);
		setContentView(R.layout.main_activity);

		permissions = new StoragePermissions(this);

		// The interstitial starts loading as soon as the screen is created, and AdCloseListener
		// receives its events.
		adManager = new com.google.android.gms.ads.InterstitialAd(this);
		adManager.setAdUnitId(getString(R.string.inter_ad_unit_id));
		AdRequest adRequest = new AdRequest.Builder().build();
		adManager.loadAd(adRequest);
		adManager.setAdListener(new AdCloseListener(this));

		((FlatButton) findViewById(R.id.pickCut)).setOnClickListener(new PickCutVideoListener(this));
		((FlatButton) findViewById(R.id.pickMirrorFlip)).setOnClickListener(new PickMirrorFlipListener(this));
		((FlatButton) findViewById(R.id.pickMp3)).setOnClickListener(new PickMp3Listener(this));
		((FlatButton) findViewById(R.id.pickRemoveAudio)).setOnClickListener(new PickRemoveAudioListener(this));
		((FlatButton) findViewById(R.id.pickWatermark)).setOnClickListener(new PickWatermarkListener(this));
		((FlatButton) findViewById(R.id.pickPictures)).setOnClickListener(new VideoPickClickListener(this));
		((FlatButton) findViewById(R.id.audioVideoMix)).setOnClickListener(new AudioVideoMixClickListener(this));
		((FlatButton) findViewById(R.id.audioVideoMixOut)).setOnClickListener(new AudioVideoMixOutClickListener(this));
		((FlatButton) findViewById(R.id.joinVideo)).setOnClickListener(new OpenJoinVideoListener(this));
		((FlatButton) findViewById(R.id.joinedVideos)).setOnClickListener(new OpenJoinedVideosListener(this));
		((FlatButton) findViewById(R.id.mirrorFlipOut)).setOnClickListener(new OpenMirrorFlipListener(this));
		((FlatButton) findViewById(R.id.mp3Export)).setOnClickListener(new OpenMp3ExportListener(this));
		((FlatButton) findViewById(R.id.mp3ExportAlt)).setOnClickListener(new OpenMp3ExportAltListener(this));
		((FlatButton) findViewById(R.id.removeAudioOut)).setOnClickListener(new OpenRemoveAudioListener(this));
		((FlatButton) findViewById(R.id.takePicList)).setOnClickListener(new OpenTakePicListener(this));
		((FlatButton) findViewById(R.id.takePicListAlt)).setOnClickListener(new OpenTakePicAltListener(this));
		((FlatButton) findViewById(R.id.waterMarkPro)).setOnClickListener(new OpenWaterMarkProListener(this));
		((FlatButton) findViewById(R.id.waterMarkProMenu)).setOnClickListener(new OpenWaterMarkProMenuListener(this));
		((FlatButton) findViewById(R.id.waterMarkVideos)).setOnClickListener(new OpenWaterMarkVideosListener(this));

		// Run last, so on failure the error dialog appears over a fully built screen.
		initFFMpeg();
	}

	/**
	 * Loads the native FFmpeg. The first failure is an UnsatisfiedLinkError from Videokit's static
	 * block, later ones a NoClassDefFoundError: both are LinkageErrors, so a retry from the dialog
	 * shows the dialog again instead of crashing.
	 */
	void initFFMpeg() {
		try {
			Videokit.getInstance();
		} catch (LinkageError e) {
			// Shown only when loading failed; on success the method returns with nothing on
			// screen.
			new AlertDialog.Builder(this)
					.setTitle("FFmpeg")
					.setMessage("The video library could not be loaded.")
					.setPositiveButton("Retry", new DialogConfirmListener(this))
					.setNegativeButton("Cancel", new DialogCancelListener(this))
					.show();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick, another request code or a missing Intent ends here and nothing is
		// started. Example: backing out of the picker gives RESULT_CANCELED and returns at this
		// line.
		if (requestCode != 12345 || resultCode != RESULT_OK || data == null) {
			return;
		}
		// May be null, for a URI that is neither file nor content or a content URI without a
		// "_data" column; it is still passed on. MirrorFlipActivity reads it with getString and a
		// default of "", which gives "" for a null value.
		String path = FilePathHelper.getPath(this, data.getData());
		Class<?> target;
		// Calling equals on the literal keeps a null pickAction from throwing; null falls through
		// to the final branch.
		if ("cut".equals(pickAction)) {
			target = CutActivity.class;
		} else if ("mirrorFlip".equals(pickAction)) {
			target = MirrorFlipActivity.class;
		} else if ("mp3".equals(pickAction)) {
			target = VideoToMP3.class;
		} else if ("removeAudio".equals(pickAction)) {
			target = RemoveAudioActivity.class;
		} else if ("watermark".equals(pickAction)) {
			target = vj.video.watermarktovideo.VideoActivity.class;
		} else if ("pictures".equals(pickAction)) {
			target = TakePictures.class;
		} else {
			return;
		}
		Intent intent = new Intent(this, target);
		intent.putExtra("video_path", path);
		startActivity(intent);
	}

	/**
	 * Asks before leaving unless "don't ask again" was chosen: the first button and cancelling
	 * the dialog finish the screen, the second stores the flag.
	 */
	@Override
	public void onBackPressed() {
		// False until setFlag stores true, since getFlag defaults to false.
		if (DialogUtils.getFlag(this)) {
			finish();
			return;
		}
		new AlertDialog.Builder(this)
				.setMessage("Exit the app?")
				.setPositiveButton("Exit", new FirstDialogClickListener(this))
				.setNegativeButton("Never ask", new SecondDialogClickListener(this))
				.setOnCancelListener(new DialogCancelListener2(this))
				.show();
	}
}
