package vj.video.watermarktovideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vj.mp4videocutter.R;

/**
 * Adapter over the owner's videos list; the list is read live, so removing an entry and notifying
 * is enough to update the rows.
 */
class VideoListAdapter extends BaseAdapter {

  final WaterMarkVideosPro owner;

  public VideoListAdapter(WaterMarkVideosPro owner, Context paramContext) {
    this.owner = owner;
  }

  @Override
  public int getCount() {
    return this.owner.videos.size();
  }

  @Override
  public Object getItem(int paramContext) {
    // The position itself is returned as both item and id; callers index videos directly.
    return paramContext;
  }

  @Override
  public long getItemId(int paramContext) {
    return paramContext;
  }

  @Override
  public View getView(int paramContext, View paramView, ViewGroup paramViewGroup) {
    // A new row is inflated on every call, ignoring paramView, so each row's listeners always
    // match its current position.
    View v = LayoutInflater.from(this.owner).inflate(R.layout.video_row, null);
    ImageView videoView = (ImageView) v.findViewById(R.id.videoView1);
    TextView videoText = (TextView) v.findViewById(R.id.textView1);
    TextView shareView = (TextView) v.findViewById(R.id.button1);
    TextView playView = (TextView) v.findViewById(R.id.Play);
    TextView deleteView = (TextView) v.findViewById(R.id.delete);

    videoText.setText((this.owner.videos.get(paramContext)).getName());
    playView.setOnClickListener(new PlayVideoListener(this, paramContext));
    deleteView.setOnClickListener(new DeleteVideoListener(this, paramContext));
    shareView.setOnClickListener(new ShareVideoListener(this, paramContext));
    return v;
  }
}
