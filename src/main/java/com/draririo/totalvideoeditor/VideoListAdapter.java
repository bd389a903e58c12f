/*
 * Adapts the activity's videoFiles list to rows that show a title plus play, delete and share
 * buttons. Each button gets a listener that holds this adapter and the row position. getItem and
 * getItemId both return the position itself rather than the item.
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

class VideoListAdapter extends BaseAdapter {

	final AudioVideoMixOut activity;

	public VideoListAdapter(AudioVideoMixOut activity,
			Context applicationContext) {
		this.activity = activity;

	}

	@Override
	public int getCount() {
		return activity.videoFiles.size();
	}

	@Override
	public Object getItem(int arg0) {
		return arg0;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup arg2) {
		// Each call inflates a new row and ignores the recycled view passed in, so rows are never
		// reused while scrolling.
		view = (LayoutInflater.from(activity)).inflate(R.layout.video_row, null);
		ImageView thumbNail = (ImageView) view.findViewById(R.id.videoView1);
		TextView txtTitle = (TextView) view.findViewById(R.id.textView1);
		FlatButton btnshare=(FlatButton) view.findViewById(R.id.button1);
		FlatButton btnplay=(FlatButton) view.findViewById(R.id.Play);
		
		FlatButton btndel=(FlatButton) view.findViewById(R.id.delete);

		// The cast requires every entry in videoFiles to be a VideoItem.
		VideoItem video = (VideoItem) activity.videoFiles.get(position);
		txtTitle.setText(video.getTitle());
		btnplay.setOnClickListener(new PlayVideoClickListener2(this, position));


		btndel.setOnClickListener(new DeleteVideoClickListener2(this, position));
		btnshare.setOnClickListener(new ShareVideoClickListener(this, position));
		return view;
	}

}
