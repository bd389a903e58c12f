/*
 * Lists .mp4 videos and lets one be shared. onCreate reuses the watermark_activity layout, binds
 * the list, preview image and progress bar, loads a banner ad, and starts LoadAudioVideosTask with
 * this activity on the thread-pool executor, so it runs in parallel with other AsyncTasks instead
 * of on the default serial one. scanVideos appends matches into the package-visible videos list.
 */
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

public class RemoveAudioOutPut extends android.support.v7.app.AppCompatActivity {

	private final int themeRes = R.array.dark;
	RemoveAudioVideoAdapter videoAdapter;
	ArrayList<VideoItem> videos = new ArrayList<VideoItem>();
	ListView videoList;
	ImageView previewImage;
	String mimeType = "video/*";
	AdView adView;
	ProgressBar progressBar;

	final void shareVideo(String mimeType, String mediaPath, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType(mimeType);
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(mediaPath)));
		intent.putExtra(Intent.EXTRA_TEXT, text);
		startActivity(Intent.createChooser(intent, "Share to"));
	}
	/**
	 * Recursive walk. listFiles returns null for unreadable paths or non-directories, which are
	 * skipped. Only names ending in lowercase ".mp4" match. Items are appended to videos
	 * without clearing it, so a second call adds duplicates.
	 */
	public void scanVideos(File dir) {
		File files[] = dir.listFiles();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					scanVideos(files[i]);
				} else {
					if (files[i].getName().endsWith(".mp4")) {
						VideoItem videoItem = new VideoItem();
						videoItem.setPath(files[i].getPath());
						videoItem.setTitle(files[i].getName());
						videos.add(videoItem);
					}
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
		setContentView(R.layout.watermark_activity);

		// These ids are looked up in watermark_activity, so that layout must declare a ListView,
		// an ImageView and a ProgressBar under them.
		videoList = (ListView) findViewById(R.id.listView1);
		previewImage = (ImageView) findViewById(R.id.imageView1);
		progressBar = (ProgressBar) findViewById(R.id.progressBar1);
		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();
		// Unlike the task below, the banner loads on the main thread's call, so its request is
		// sent before any scanning finishes.
		adView.loadAd(adRequest);
		new LoadAudioVideosTask(RemoveAudioOutPut.this).executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR);
		
	}
	@Override
	public void onDestroy() {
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
