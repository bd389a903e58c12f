package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

/**
 * This class starts zooming image when clicking image 
 *
 */
class PictureClickListener implements View.OnClickListener
{
	/**
	 * Position is fixed at bind time and indexes activity.pictures when clicked.
	 */
	final PictureAdapter adapter;
	final int position;
	
	PictureClickListener(PictureAdapter adapter, int position)
	{
		this.adapter =adapter;
		this.position =position;
	}
	
	@Override
	public void onClick(View v)
	{
		// Hands over the file path as the "imagePath" extra; PicZoomActivity must read that same
		// key.
		Intent zoomIntent = new Intent(adapter.activity,
				PicZoomActivity.class);
		//Setting image path to zoom activity
		zoomIntent.putExtra("imagePath", adapter.activity.pictures.get(
				position).getPath());
		// Started from the list activity, so Back returns to the picture list.
		adapter.activity.startActivity(zoomIntent);

	}
	
}
