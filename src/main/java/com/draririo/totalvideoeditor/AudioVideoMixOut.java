/*
 * Lists the .mp4 files found by a recursive scan and lets the user share one of them. onCreate
 * inflates the watermark_activity layout and starts LoadVideosTask on the thread pool. scanVideos
 * walks a directory tree and appends a VideoItem for each .mp4 file to videoFiles. shareFile
 * builds an ACTION_SEND chooser for one file path.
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

public class AudioVideoMixOut extends android.support.v7.app.AppCompatActivity {

	/**
	 * The list is declared raw, even though scanVideos adds VideoItem objects to it, so any code
	 * reading an entry must cast it.
	 */
	ArrayList videoFiles = new ArrayList<String>();

	String mimeFilter = "video/*";

	ListView videoList;

	ProgressBar progressBar;

	ImageView thumbnailImage;

	VideoListAdapter videoAdapter;
	
	AdView adView;
	
	/**
	 * The scan is depth-first and follows the order that listFiles returns. A null from listFiles,
	 * which happens when the directory is unreadable or is not a directory, skips that entry
	 * quietly. The match is case-sensitive, so clip.MP4 is left out. Each call appends to the
	 * list, so entries from earlier calls remain.
	 */
	public void scanVideos(File dir) {

		File listFile[] = dir.listFiles();

		if (listFile != null) {
			for (int i = 0; i < listFile.length; i++) {

				if (listFile[i].isDirectory()) {

					scanVideos(listFile[i]);
				} else {
					if (listFile[i].getName().endsWith(".mp4")) {
						VideoItem item = new VideoItem();
						item.setPath(listFile[i].getPath());
						item.setTitle(listFile[i].getName());
						videoFiles.add(item);
					}

				}
			}

		}

	}
	 
	 private final int     themeId = R.array.dark;

	    @SuppressLint("NewApi")
		@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);

	        /**Slide Effect**/
	        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

	        com.cengalabs.flatui.FlatUI.initDefaultValues(this);
	        com.cengalabs.flatui.FlatUI.setDefaultTheme(themeId);
	        setContentView(R.layout.watermark_activity);

	        videoList = (ListView) findViewById(R.id.listView1);
	        thumbnailImage = (ImageView) findViewById(R.id.imageView1);
	        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
	        adView = (AdView) this.findViewById(R.id.adView);
	        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		    adView.loadAd(adRequest);
	        LoadVideosTask load = new LoadVideosTask(this);
	        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
	        // waiting in the default serial queue.
	        load.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

	    }
	    
	    final void shareFile(String type, String filePath, String textBody){
	    	Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType(type);
			shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
			shareIntent.putExtra(Intent.EXTRA_TEXT, textBody);
			startActivity(Intent.createChooser(shareIntent, "Share to"));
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

		/** Called before the activity is destroyed. */
		@Override
		public void onDestroy() {
		  // The null check guards against a missing banner view; the ad is destroyed before
		  // super.onDestroy.
		  if (adView != null) {
		    adView.destroy();
		  }
		  super.onDestroy();
		}
}
