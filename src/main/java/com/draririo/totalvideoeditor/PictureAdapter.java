/*
 * Feeds TakePicList's pictures list into a list view. The count comes from that list, and each row
 * is inflated from take_pic_row. Each row shows its image from the file path and gets a
 * PictureClickListener holding the row's position.
 */
package com.draririo.totalvideoeditor;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.vj.mp4videocutter.R;

import java.io.File;

/**
 * Adapter for showing pictures from sd card
 *
 */
class PictureAdapter extends BaseAdapter {

	final TakePicList activity;

	// Constructor
	public PictureAdapter(TakePicList activity, Context mContext) {
		super();
		this.activity = activity;

	}

	@Override
	public int getCount() {
		return activity.pictures.size();
	}

	@Override
	public Object getItem(int position) {

		// Returns the position itself, not the picture; getItemId does the same.
		return position;
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A new row is inflated on every call and convertView is not used.
		View viewRow = LayoutInflater.from(activity).inflate(
				R.layout.take_pic_row, null);

		ImageView imgViewPicture = (ImageView) viewRow
				.findViewById(R.id.imageView1);

		// Show Picture
		File imgFile = new File(activity.pictures.get(position)
				.getPath());
		// The image is loaded straight from the stored path through a file URI.
		Uri contentUri = Uri.fromFile(imgFile);
		imgViewPicture.setImageURI(contentUri);

		// Navigate to image zoom activity to zoom image
		imgViewPicture.setOnClickListener(new PictureClickListener(this,position));

		return viewRow;
	}

}
