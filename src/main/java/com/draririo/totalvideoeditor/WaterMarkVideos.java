/*
 * Lists .mp4 videos for the watermark feature. onCreate applies the dark theme, binds the list,
 * preview image and progress bar, loads a banner, and starts LoadCutVideosTask on the thread pool.
 * scanVideos walks a folder tree depth first and adds a VideoItem with path and file name to
 * videos for each .mp4 file. shareVideo sends one file through the system share chooser.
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

public class WaterMarkVideos extends android.support.v7.app.AppCompatActivity {

	/**
	 * Filled only by appending in scanVideos; nothing here clears it, so scanning twice adds
	 * duplicates.
	 */
	ArrayList<VideoItem> videos = new ArrayList<VideoItem>();
	String mimeType = "video/*";
	ListView videoList;
	WaterMarkVideoAdapter videoAdapter;
	ImageView previewImage;
	ProgressBar progressBar;
	private final int theme = R.array.dark;
	AdView adView;
  

	final void shareVideo(String type, String url, String message) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType(type);
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(url)));
		share.putExtra(Intent.EXTRA_TEXT, message);
		startActivity(Intent.createChooser(share, "Share to"));
	}

	// called to scan Videos ...
	public void scanVideos(File f) {
		// listFiles gives null for a path that is not a readable directory, which ends that branch
		// without an error.
		File[] fileList = f.listFiles();
		if (fileList == null)
			return;

		for (int i = 0; i < fileList.length; i++) {
			if (fileList[i].isDirectory()) {
				scanVideos(fileList[i]);
			} else {
				// The match is case-sensitive, so a name ending in .MP4 is skipped; subfolders are
				// scanned before later siblings are checked, so items follow listing order depth
				// first.
				if (fileList[i].getName().endsWith(".mp4")) {
					VideoItem objVideo = new VideoItem();
					objVideo.setPath(fileList[i].getPath());
					objVideo.setTitle(fileList[i].getName());
					videos.add(objVideo);
				}
			}
		}
	}

	// called to inflate Layout ...
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);

		com.cengalabs.flatui.FlatUI.initDefaultValues(this);
		com.cengalabs.flatui.FlatUI.setDefaultTheme(theme);

		setContentView(R.layout.watermark_activity);

		videoList = (ListView) findViewById(R.id.listView1);
		previewImage = (ImageView) findViewById(R.id.imageView1);
		progressBar = (ProgressBar) findViewById(R.id.progressBar1);
		 
		// Banner ad
		adView = (AdView) findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);

		LoadCutVideosTask newtask = new LoadCutVideosTask(this);
		newtask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
		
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
