/*
 * Adapts the activity's videos list of exported audio files to a ListView using the videomp3_row
 * layout. Each row shows a title plus play, delete and share controls, and each control's listener
 * keeps the row index. getCount reads videos.size() on every call, so removals followed by a
 * notify change the row count. getItem and getItemId return the position rather than the entry.
 */
package com.draririo.totalvideoeditor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vj.mp4videocutter.R;

class Mp3ListAdapter extends BaseAdapter {

    final Mp3ExportList activity;

    public Mp3ListAdapter(Mp3ExportList mp3ExportList,
                          Context context) {
        activity = mp3ExportList;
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

        // A new row is inflated on each call, so each control gets fresh listeners bound to this
        // call's index.
        View convertView = LayoutInflater.from(activity).inflate(
                R.layout.videomp3_row, null);

        ImageView thumbImg = (ImageView) convertView
                .findViewById(R.id.videoView1);
        TextView vidTitle = (TextView) convertView
                .findViewById(R.id.textView1);
        TextView share_btn = (TextView) convertView
                .findViewById(R.id.button1);
        TextView play_btn = (TextView) convertView.findViewById(R.id.Play);
        TextView deleteVideo = (TextView) convertView.findViewById(R.id.delete);
        // The entry is cast to VideoItem, so every index below getCount must hold one.
        vidTitle.setText(((VideoItem) activity.videos.get(theIndex)).getTitle());
        play_btn.setOnClickListener(new Mp3PlayClickListener(this, theIndex));
        deleteVideo.setOnClickListener(new Mp3DeleteListener(this, theIndex));
        share_btn.setOnClickListener(new Mp3ShareListener(this, theIndex));
        return convertView;
    }
}
