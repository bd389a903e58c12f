/*
 * List adapter over WaterMarkVideosPro's videos list. Each row shows the video's file name and
 * sets up play, delete and share listeners that hold the row position. Those listeners look the
 * video up in the owner's list when they are clicked.
 */
package vj.video.watermarktovideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vj.mp4videocutter.R;

class VideoListAdapter extends BaseAdapter {

  final WaterMarkVideosPro owner;

  public VideoListAdapter(WaterMarkVideosPro owner, Context context) {
    this.owner = owner;
  }

  @Override
  public int getCount() {
    // Reads the list's size each time it is called, so after DeleteVideoListener removes an entry,
    // notifyDataSetChanged makes the list one row shorter.
    return this.owner.videos.size();
  }

  @Override
  public Object getItem(int position) {
    // Returns the boxed position, not the MediaInfo; code that needs the video reads owner.videos
    // at that index.
    return position;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A new row is inflated on every call, ignoring convertView, so each row's listeners always
    // match its current position.
    View v = LayoutInflater.from(this.owner).inflate(R.layout.video_row, null);
    ImageView videoView = (ImageView) v.findViewById(R.id.videoView1);
    TextView videoText = (TextView) v.findViewById(R.id.textView1);
    TextView shareView = (TextView) v.findViewById(R.id.button1);
    TextView playView = (TextView) v.findViewById(R.id.Play);
    TextView deleteView = (TextView) v.findViewById(R.id.delete);

    videoText.setText((this.owner.videos.get(position)).getName());
    playView.setOnClickListener(new PlayVideoListener(this, position));
    deleteView.setOnClickListener(new DeleteVideoListener(this, position));
    shareView.setOnClickListener(new ShareVideoListener(this, position));
    return v;
  }
}
