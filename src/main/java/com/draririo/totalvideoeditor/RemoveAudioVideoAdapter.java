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
 * Adapter listing the videos whose audio was removed
 *
 */
class RemoveAudioVideoAdapter extends BaseAdapter {

	// Binding Activity
		final RemoveAudioOutPut activity;

		// Constructor
		public RemoveAudioVideoAdapter(RemoveAudioOutPut activity, Context mContext) {
			// Context argument is ignored; the activity itself is used for inflating rows.
			super();
			this.activity = activity;
			
		}

		/**
		 * Reads the activity's list live, so removals by the delete listener shrink the count
		 * after notifyDataSetChanged.
		 */
		@Override
		public int getCount() {
			//Get the count of item in video list and returning in video size 
			return activity.videos.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the index rather than the VideoItem; callers must look the item up in
			// activity.videos themselves.
			return position;
		}

		@Override
		public long getItemId(int position) {
			
			return position;

		}

		/**
		 * Inflates a new row on every call and ignores convertView, so no row is reused. The
		 * thumbnail view is looked up but never filled.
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
						
			//Delete button initialization
			FlatButton deleteVideo = (FlatButton) viewRow.findViewById(R.id.delete);
					
	
			// Bind File Name of video to Title View
			txtViewTitle.setText(activity.videos.get(position)
					.getTitle());

	
			// Set the path of video to preview video Icon
			videoPreview.setOnClickListener(new PlayButtonClickListener(this,position));

			// Each listener captures this row's position at bind time; it stays correct only while
			// the list is rebuilt after every change.
			deleteVideo.setOnClickListener(new DeleteVideoClickListener(this, position));
			
			// Set the path of video to share Icon
			imgViewShare.setOnClickListener(new PlayVideoClickListener(this ,position));
				
			// Share button opens shareVideo through PlayVideoClickListener, despite that
			// listener's name.
			return viewRow;
		}
	    
	}
