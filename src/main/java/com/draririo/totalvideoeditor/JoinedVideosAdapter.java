/*
 * Feeds the joined-videos list. Each row is inflated fresh from video_row and shows the title of
 * the entry at its position in activity.videoFiles. Its play, delete and share buttons get
 * listeners that keep that position. The count reads the list live, so after a delete the caller
 * must notify the adapter for rows and positions to match again.
 */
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

// **********************Adapter Class***********************

class JoinedVideosAdapter extends BaseAdapter {

	final JoinedVideosActivity activity;

	public JoinedVideosAdapter(JoinedVideosActivity joinedVideosActivity, Context c) {
		activity = joinedVideosActivity;
	}

	@Override
	public int getCount() {
		return activity.videoFiles.size();
	}

	@Override
	public Object getItem(int position) {
		// The item is its own index, so callers look entries up in videoFiles instead.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	LayoutInflater adapter= LayoutInflater.from(activity);
		View row = adapter.inflate(R.layout.video_row, null);

		ImageView previewImage = (ImageView) row
				.findViewById(R.id.videoView1);
		TextView videoName = (TextView) row
				.findViewById(R.id.textView1);

		FlatButton shareVideo = (FlatButton) row.findViewById(R.id.button1);
		FlatButton playVideo = (FlatButton) row.findViewById(R.id.Play);
		FlatButton deleteVideo = (FlatButton) row.findViewById(R.id.delete);

		videoName.setText(activity.videoFiles.get(position).getTitle());

		playVideo.setOnClickListener(
				new PlayVideoListener(this,position));

		deleteVideo.setOnClickListener(
				new DeleteVideoListener(this,position));

		shareVideo.setOnClickListener(
				new ShareVideoListener( this,position));
		
		return row;
	}
}
