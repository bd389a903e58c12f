/*
 * Adapts the activity's videos list to a ListView. Each row shows an item's title and three
 * buttons: play, delete and share. Each button's listener keeps the row index it was bound with.
 * getCount reads videos.size() on every call, so the row count follows the list after a listener
 * removes an entry and notifies the adapter. getItem and getItemId return the position itself, not
 * the VideoItem.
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

class MirrorFlipListAdapter extends BaseAdapter {

    final MirrorFlipOut activity;

    public MirrorFlipListAdapter(MirrorFlipOut mirrorFlipOut,
                                 Context context) {
        activity = mirrorFlipOut;
    }

    @Override
    public int getCount() {
        return activity.videos.size();
    }

    @Override
    public Object getItem(int i) {
        return Integer.valueOf(i);
    }

    @Override
    public long getItemId(int i) {
        return Integer.valueOf(i).intValue();
    }

    @Override
    public View getView(int theIndex, View paramView, ViewGroup viewGroup) {

        // A new video_row is inflated on each call, so every button gets fresh listeners carrying
        // this call's index.
        View convertView = LayoutInflater.from(activity).inflate(
                R.layout.video_row, null);

        ImageView thumbImg = (ImageView) convertView
                .findViewById(R.id.videoView1);
        TextView vidTitle = (TextView) convertView
                .findViewById(R.id.textView1);
        FlatButton share_btn = (FlatButton) convertView
                .findViewById(R.id.button1);
        FlatButton play_btn = (FlatButton) convertView.findViewById(R.id.Play);
        FlatButton deleteVideo = (FlatButton) convertView.findViewById(R.id.delete);
        // The entry is cast to VideoItem, so activity.videos must hold a VideoItem at every index
        // below getCount.
        vidTitle.setText(((VideoItem) activity.videos.get(theIndex)).getTitle());
        play_btn.setOnClickListener(new VideoPlayClickListener(this, theIndex));
        deleteVideo.setOnClickListener(new VideoDeleteListener(this, theIndex));
        share_btn.setOnClickListener(new VideoShareListener(this, theIndex));
        return convertView;
    }
}
