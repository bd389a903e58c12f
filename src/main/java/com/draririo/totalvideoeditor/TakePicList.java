/*
 * Collects .jpg files and shows a grid screen for them. onCreate binds a GridView, a preview image
 * and a progress bar from takeimage_grid, loads a banner ad, and starts LoadPicturesTask with this
 * activity on the thread-pool executor. scanPictures walks a directory tree and stores each match
 * as a VideoItem that holds the file's path and name.
 */
package com.draririo.totalvideoeditor;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.vj.mp4videocutter.R;

import java.io.File;
import java.util.ArrayList;

public class TakePicList extends android.support.v7.app.AppCompatActivity {

	private final int themeRes = R.array.dark;
	PictureAdapter pictureAdapter;
	/**
	 * Picture entries reuse the VideoItem type; scanPictures sets only their path and title.
	 */
	ArrayList<VideoItem> pictures = new ArrayList<VideoItem>();
	GridView pictureList;
	ImageView previewImage;
	String mimeType = "image/*";
	AdView adView;
	ProgressBar progressBar;

	/**
	 * Recursive walk that skips unreadable folders. Only names ending in lowercase ".jpg" are
	 * added, and pictures is never cleared between calls.
	 */
	public void scanPictures(File dir) {
		File files[] = dir.listFiles();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					scanPictures(files[i]);
				} else {
					if (files[i].getName().endsWith(".jpg")) {
						// Each matching file is logged at error level with its full path before it
						// is added.
						Log.e("Hello", "heloo" + files[i].getPath());
						VideoItem videoItem = new VideoItem();
						videoItem.setPath(files[i].getPath());
						videoItem.setTitle(files[i].getName());
						pictures.add(videoItem);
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
		setContentView(R.layout.takeimage_grid);

		// The grid is looked up under the id listView1 and cast to GridView, so takeimage_grid
		// must declare a GridView with that id.
		pictureList = (GridView) findViewById(R.id.listView1);
		previewImage = (ImageView) findViewById(R.id.imageView1);
		progressBar = (ProgressBar) findViewById(R.id.progressBar1);
		
		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();
		adView.loadAd(adRequest);
		new LoadPicturesTask(this).executeOnExecutor(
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
