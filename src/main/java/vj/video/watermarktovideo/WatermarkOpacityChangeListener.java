/*
 * Sets the opacity of the watermark text and logo together from the seek bar's progress. Steps 1
 * to 10 map to alpha 0.1 to 1.0 in tenths; for example, progress 7 gives 0.70. Any other value,
 * such as 0, leaves both alphas unchanged, so this listener never sets alpha to 0.
 */
package vj.video.watermarktovideo;

import android.widget.SeekBar;

class WatermarkOpacityChangeListener implements SeekBar.OnSeekBarChangeListener {

    WatermarkOpacityChangeListener(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    final VideoActivity activity;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progressChanged, boolean fromUser) {
        if (progressChanged == 1) {
            activity.previewText.setAlpha(0.10f);
            activity.logoView.setAlpha(0.10f);
            return;
        }else if (progressChanged == 2) {
            activity.previewText.setAlpha(0.20f);
            activity.logoView.setAlpha(0.20f);
            return;
        }else if (progressChanged == 3) {
            activity.previewText.setAlpha(0.30f);
            activity.logoView.setAlpha(0.30f);
            return;
        }else if (progressChanged == 4) {
            activity.previewText.setAlpha(0.40f);
            activity.logoView.setAlpha(0.40f);
            return;
        }else if (progressChanged == 5) {
            activity.previewText.setAlpha(0.50f);
            activity.logoView.setAlpha(0.50f);
            return;
        }else if (progressChanged == 6) {
            activity.previewText.setAlpha(0.60f);
            activity.logoView.setAlpha(0.60f);
            return;
        }else if (progressChanged == 7) {
            activity.previewText.setAlpha(0.70f);
            activity.logoView.setAlpha(0.70f);
            return;
        }else if (progressChanged == 8) {
            activity.previewText.setAlpha(0.80f);
            activity.logoView.setAlpha(0.80f);
            return;
        }else if (progressChanged == 9) {
            activity.previewText.setAlpha(0.90f);
            activity.logoView.setAlpha(0.90f);
            return;
        }else if (progressChanged == 10) {
            // Step 10 restores full opacity, while values above 10 match no branch and change
            // nothing.
            activity.previewText.setAlpha(1);
            activity.logoView.setAlpha(1);
            return;
        }
    }

    /**
     * Touch start and stop need no handling, because every change already arrives through
     * onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

}
