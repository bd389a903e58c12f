package com.draririo.totalvideoeditor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cengalabs.flatui.views.FlatButton;
import com.vj.mp4videocutter.R;

/**
 * Lists cut videos for watermarking, with play, delete and share buttons on each row.
 */
class WaterMarkVideoAdapter extends BaseAdapter {

	final WaterMarkVideos activity;

	// Constructor
	public WaterMarkVideoAdapter(WaterMarkVideos activity, Context mContext) {
		// The context parameter is unused; the activity serves as the context.
		super();
		this.activity = activity;
	
		
	}

	/**
	 * Reads the activity list live, so deletions change the count after notifyDataSetChanged.
	 */
	@Override
	public int getCount() {
		//Get the count of item in video list and returning in video size 
		return activity.videos.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the index, not the item.
		return position;
	}

	@Override
	public long getItemId(int position) {
		
		return position;

	}

	/**
	 * Inflates a new row on every call and leaves the thumbnail empty.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Inflating video row layout on list
		View viewRow = LayoutInflater.from(activity).inflate(
				R.layout.video_row, null);
		
		// Finds thumbnail view in row layout
		ImageView videoThumbNail = (ImageView) viewRow
				.findViewById(R.id.videoView1);
		
		// Finds Title of video in row layout
		TextView txtViewTitle = (TextView) viewRow
				.findViewById(R.id.textView1);

		//Share Icon Initialization
		FlatButton imgViewShare = (FlatButton) viewRow.findViewById(R.id.button1);

		//Preview Image initialization
		FlatButton videoPreview = (FlatButton) viewRow.findViewById(R.id.Play);
		
		
		// Bind File Name of video to Title View
		txtViewTitle.setText(activity.videos.get(position)
				.getTitle());

		// Set the path of video to preview video Icon
		videoPreview.setOnClickListener(new WaterMarkVideoPlayButtonListener(this,position));

		// The delete listener removes by the position captured here; rows are rebound after each
		// removal.
		FlatButton deleteVideo = (FlatButton) viewRow.findViewById(R.id.delete);
		deleteVideo.setOnClickListener(new WaterMarkVideoDeleteListener(this,position));
		
		// Set the path of video to share Icon
		imgViewShare.setOnClickListener(new WaterMarkVideoPlayListener(this, position));
			
		// The share button uses the listener named Play, which shares the video.
		return viewRow;
	}
	
}
