/*
 * Shows the watermark text, the logo, or both in the preview, depending on which type radio button
 * is checked. Any other id changes nothing.
 */
package vj.video.watermarktovideo;

import android.view.View;
import android.widget.RadioGroup;

import com.vj.mp4videocutter.R;

class WatermarkTypeChangeListener implements RadioGroup.OnCheckedChangeListener {

    WatermarkTypeChangeListener(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    final VideoActivity activity;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (R.id.textonly == checkedId) {
            activity.previewText.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the hidden view's space in the layout, so the
            // visible view does not shift.
            activity.logoView.setVisibility(View.INVISIBLE);
        } else if (R.id.logo == checkedId) {
            activity.previewText.setVisibility(View.INVISIBLE);
            activity.logoView.setVisibility(View.VISIBLE);
        } else if (R.id.both == checkedId) {
            activity.previewText.setVisibility(View.VISIBLE);
            activity.logoView.setVisibility(View.VISIBLE);
        }
    }

}
