/*
 * Moves the watermark inside positionLayout when a position radio button is checked: to the top,
 * the bottom, or the vertical center on the left.
 */
package vj.video.watermarktovideo;

import android.view.Gravity;
import android.widget.RadioGroup;

import com.vj.mp4videocutter.R;

class WatermarkPositionChangeListener implements RadioGroup.OnCheckedChangeListener {

    WatermarkPositionChangeListener(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    final VideoActivity activity;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (R.id.top == checkedId) {
            activity.positionLayout.setGravity(Gravity.TOP);
        } else if (R.id.center == checkedId) {
            // The center option also pins content to the left edge, not to the horizontal center.
            // An unknown id leaves the gravity unchanged.
            activity.positionLayout.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        } else if (R.id.bottom == checkedId) {
            activity.positionLayout.setGravity(Gravity.BOTTOM);
        }
    }

}
