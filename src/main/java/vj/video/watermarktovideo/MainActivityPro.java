/*
 * Entry screen with two image buttons. One starts a video pick whose result comes back to
 * onActivityResult, which resolves the returned URI to a file path and opens VideoActivity with
 * it. The other opens the WaterMarkVideosPro list of videos.
 */
package vj.video.watermarktovideo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import com.vj.mp4videocutter.R;

public class MainActivityPro extends android.support.v7.app.AppCompatActivity  {
private final int theme = R.array.sea;
ImageView pickVideoButton,waterMarkVideosButton;


@Override
public void onActivityResult(int requestCode, int resultCode, Intent data) {
	super.onActivityResult(requestCode, resultCode, data);
	// Only request code 12345 with RESULT_OK is handled, so this must match the code the pick
	// listener uses; a cancelled pick or any other result falls through with no action.
	if (requestCode == 12345 && resultCode == RESULT_OK) {
		Intent intent;
		Uri selectedImageUri = data.getData();
		String imagePath = com.draririo.totalvideoeditor.FilePathHelper.getPath(getApplicationContext(), selectedImageUri);
		Log.e("Image File Path", "######## ::" + imagePath);
		intent = new Intent(MainActivityPro.this, VideoActivity.class);
		// VideoActivity reads this path from the video_path extra in its onCreate; a null path
		// reaches it as a missing value.
		intent.putExtra("video_path", imagePath);
		startActivity(intent);

	}
}

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	overridePendingTransition(android.R.anim.slide_in_left,
			android.R.anim.slide_out_right);
	
	// FlatUI defaults and the sea theme are set before setContentView, ahead of the layout's views
	// being inflated.
	com.cengalabs.flatui.FlatUI.initDefaultValues(this);
	   com.cengalabs.flatui.FlatUI.setDefaultTheme(R.array.sea);
	setContentView(R.layout.water_activity_main);
	pickVideoButton = (ImageView) findViewById(R.id.pickVideo);
	waterMarkVideosButton = (ImageView) findViewById(R.id.waterMarkVideos);
	pickVideoButton.setOnClickListener(new PickVideoClickListener(this));
	waterMarkVideosButton.setOnClickListener(new OpenVideoListListener(
			MainActivityPro.this));
}

}
