/*
 * Displays the image file named by the extra and wires the share and delete buttons to their
 * listeners. shareFile sends that file's Uri through an ACTION_SEND chooser.
 */
package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.cengalabs.flatui.views.FlatButton;
import com.vj.mp4videocutter.R;

import java.io.File;

/**
 * Shows the picture named by the "imagePath" extra (set by PictureClickListener), with share and
 * delete buttons.
 */
public class PicZoomActivity extends android.support.v7.app.AppCompatActivity {

	private final int themeRes = R.array.dark;
	String imagePath;
	/**
	 * Generic image type kept for the button listeners; shareFile takes its type as a parameter
	 * instead of reading this field.
	 */
	String mimeType = "image/*";
	ImageView imageView;
	FlatButton shareButton, deleteButton;

	/**
	 * mediaPath becomes a file Uri in EXTRA_STREAM and text goes in EXTRA_TEXT; the chooser is
	 * titled "Share to".
	 */
	final void shareFile(String mimeType, String mediaPath, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType(mimeType);
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(mediaPath)));
		intent.putExtra(Intent.EXTRA_TEXT, text);
		startActivity(Intent.createChooser(intent, "Share to"));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
		com.cengalabs.flatui.FlatUI.initDefaultValues(this);
		com.cengalabs.flatui.FlatUI.setDefaultTheme(themeRes);
		setContentView(R.layout.pic_zoom);

		// Null when the extra is absent, a case the check below handles.
		imagePath = getIntent().getStringExtra("imagePath");
		imageView = (ImageView) findViewById(R.id.zoomImage);
		shareButton = (FlatButton) findViewById(R.id.sharePic);
		deleteButton = (FlatButton) findViewById(R.id.deletePic);

		// decodeFile gives null for a missing or unreadable file; the view then stays empty.
		if (imagePath != null) {
			imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
		}
		shareButton.setOnClickListener(new PicShareListener(this));
		deleteButton.setOnClickListener(new PicDeleteListener(this));
	}
}
