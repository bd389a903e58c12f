package com.draririo.totalvideoeditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.VideoView;

import com.cengalabs.flatui.views.FlatButton;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.vj.mp4videocutter.R;

import fr.belroto.videokit.Videokit;

import java.io.File;

/**
 * Activity for Joining between two videos
 */
public class JoinVideoActivity extends android.support.v7.app.AppCompatActivity{

	/**Videokit Wrapper class instance**/
	Videokit videokit;
	
	/** Virtual constant for theme **/
	private final int     themeId = R.array.dark;
	 
	 /** ImageView of first video pick button **/
	 ImageView addVideo1Image;
	 
	 /** ImageView of second video pick button **/
	ImageView addVideo2Image;
	
	/** VideoView for first video **/
	VideoView videoView1;
	 
	 /** VideoView for second video **/
	 VideoView videoView2;
	 
	 /** Button for joining the video 1 and video 2 **/
	 FlatButton joinButton;
	
	 /** Button for clearing the VideoViews **/
	 FlatButton clearButton;
	
	 /** File instance for output video File **/
	File outputFile;
	
	/** File instance of temporary file in cache memory **/
	File tempFile;
	
	/** String variable containing refernce of selected first video **/
	String video1Path = "";
	
	 /** String variable containing refernce of selected second video **/
	String video2Path = "";
	
	
	/** String variable keeps the reference of selected slot **/
	String selectedSlot;
	
	/** Interstitial ad **/
	com.google.android.gms.ads.InterstitialAd interstitialAd;
	
	/** Banner AdView instance **/
	AdView adView;
	
	/** Dialogue to set file name of output video **/
	public void showFileNameDialog(){
    	final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.filename_dialog);
		final EditText filename = (EditText)dialog.findViewById(R.id.editText1);
		FlatButton createFileName = (FlatButton)dialog.findViewById(R.id.fileNameBtn);
		createFileName.setOnClickListener(new JoinFileNameListener(this,filename,dialog));
		dialog.show();
    }
    
	/**Method called when the video picker returns a selected video**/
    @Override
	public void onActivityResult(final int requestCode, final int resultCode,
			final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both slots use request code 12345, and selectedSlot decides which slot receives the
		// result.
		if(requestCode == 12345){	
		if (resultCode == Activity.RESULT_OK) {
			Uri selectedImageUri = data.getData();
			String selectedImagePath=FilePathHelper.getPath(getApplicationContext(),selectedImageUri );	
			Log.e("Image File Path", "######## ::"+selectedImagePath );
			if(selectedSlot.equalsIgnoreCase("Video1")){
				video1Path = selectedImagePath;
				addVideo1Image.setVisibility(View.GONE);
				videoView1.setVisibility(View.VISIBLE);
				videoView1.setVideoPath(selectedImagePath);
				videoView1.start();
				// Picking one video restarts playback of the other, so both previews run side by
				// side.
				if (videoView2 != null) {
					videoView2.start();
				}
				
			}
			else{
				if (videoView1 != null) {
					videoView1.start();
				}
				video2Path = selectedImagePath; 
				addVideo2Image.setVisibility(View.GONE);
				videoView2.setVisibility(View.VISIBLE);
				videoView2.setVideoPath(selectedImagePath);
				videoView2.start();
			}
			// The same prepared listener is attached to both views on every pick.
			JoinVideoPreparedListener preparedListener = new JoinVideoPreparedListener(this);
			videoView1.setOnPreparedListener(preparedListener);
			videoView2.setOnPreparedListener(preparedListener);
		}
		return;
		}		
	}
	
 /** Called when the activity is first created. */
	
 @Override
 protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    /**Slide Effect**/
    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    com.cengalabs.flatui.FlatUI.initDefaultValues(this);
    com.cengalabs.flatui.FlatUI.setDefaultTheme(themeId);
    videokit = Videokit.getInstance();
    setContentView(R.layout.join_videos_activity);
    addVideo1Image = (ImageView)findViewById(R.id.addVideo1);
	addVideo2Image = (ImageView)findViewById(R.id.addvideo2);
	videoView1 = (VideoView)findViewById(R.id.videoView1);
	videoView2 = (VideoView)findViewById(R.id.videoView2);
	joinButton = (FlatButton)findViewById(R.id.joinBtn);
	clearButton = (FlatButton)findViewById(R.id.clearBtn);
	clearButton.setOnClickListener(new ShowPanelsClickListener(this));
	addVideo1Image.setOnClickListener(new PickFirstVideoClickListener(this));
	addVideo2Image.setOnClickListener(new PickSecondVideoClickListener(this));
	joinButton.setOnClickListener(new JoinVideosClickListener(this));
	// The interstitial ad is requested at startup, and its listener reacts to the ad's lifecycle.
	interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
    interstitialAd.setAdUnitId(getResources().getString(R.string.inter_ad_unit_id));
    AdRequest adRequest = new AdRequest.Builder().build();
    interstitialAd.loadAd(adRequest);
    interstitialAd.setAdListener(new JoinVideoAdListener(this));
    adView = (AdView) this.findViewById(R.id.adView);
    AdRequest adRequest1 = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
    adView.loadAd(adRequest1);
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
	  if (adView != null) {
	    adView.destroy();
	  }
	  super.onDestroy();
	}
  }
