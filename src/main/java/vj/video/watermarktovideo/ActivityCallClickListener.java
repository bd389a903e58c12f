/*
 * Click handler that opens the activity's font dialog each time the attached view is tapped.
 */
package vj.video.watermarktovideo;

import android.view.View;

class ActivityCallClickListener implements View.OnClickListener {

    ActivityCallClickListener(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    final VideoActivity activity;

    @Override
    public void onClick(View view) {
        activity.showFontDialog();
    }

}
