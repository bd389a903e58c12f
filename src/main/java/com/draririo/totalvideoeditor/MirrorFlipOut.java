package com.draririo.totalvideoeditor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.vj.mp4videocutter.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the flipped .mp4 files found by MirrorFlipLoadTask, using the watermark_activity layout.
 */
public class MirrorFlipOut extends android.support.v7.app.AppCompatActivity {

	private final int themeRes = R.array.dark;
	ArrayList<VideoItem> videos = new ArrayList<VideoItem>();
	/**
	 * The type each row's play intent is opened with.
	 */
	String mimeType = "video/*";
	ListView videoList;
	ImageView previewImage;
	ProgressBar progressBar;
	MirrorFlipListAdapter videoAdapter;
	AdView adView;

	final void shareFile(String type, String path, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType(type);
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
		intent.putExtra(Intent.EXTRA_TEXT, text);
		startActivity(Intent.createChooser(intent, "Share to"));
	}

	/**
	 * Recursive walk adding every name ending in lowercase ".mp4"; unreadable folders (null) are
	 * skipped, and videos is not cleared first.
	 */
	public void scanVideos(File dir) {
		File[] files = dir.listFiles();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					scanVideos(files[i]);
				} else if (files[i].getName().endsWith(".mp4")) {
					VideoItem item = new VideoItem();
					item.setPath(files[i].getPath());
					item.setTitle(files[i].getName());
					videos.add(item);
				}
			}
		}
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
		com.cengalabs.flatui.FlatUI.initDefaultValues(this);
		com.cengalabs.flatui.FlatUI.setDefaultTheme(themeRes);
		// Reuses the watermark_activity layout, so listView1, imageView1, progressBar1 and adView
		// must exist in it.
		setContentView(R.layout.watermark_activity);

		videoList = (ListView) findViewById(R.id.listView1);
		previewImage = (ImageView) findViewById(R.id.imageView1);
		progressBar = (ProgressBar) findViewById(R.id.progressBar1);
		adView = (AdView) findViewById(R.id.adView);
		// The emulator is registered as a test device and gets test ads there.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);
		// The scan runs on the thread pool, off the UI thread. The task is a raw AsyncTask whose
		// doInBackground casts its params to Void[], so a Void[] must be passed.
		new MirrorFlipLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				new Void[0]);
	}

	@Override
	public void onDestroy() {
		// The banner is destroyed before super.onDestroy. It is paused before super.onPause and
		// resumed after super.onResume.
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
