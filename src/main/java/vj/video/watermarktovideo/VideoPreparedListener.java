/*
 * Runs when the video is ready. It enables export, stores the player and its duration on the
 * activity, and then gives videoView, positionLayout and controlsLayout the same size: the largest
 * box with the video's aspect ratio that fits the screen.
 */
package vj.video.watermarktovideo;

import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    VideoPreparedListener(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    final VideoActivity activity;

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // ExportVideoTask reads the player's size and duration, so export is only enabled from
        // this point on.
        activity.exportButton.setEnabled(true);

        activity.mediaPlayer = mediaPlayer;

        // Get length of loaded media
        activity.interval = activity.mediaPlayer.getDuration();
        // Get Video Height
        int videoHeight = activity.mediaPlayer.getVideoHeight();
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, videoHeight, activity.getResources().getDisplayMetrics());
        // Get Video Width
        int videoWidth = activity.mediaPlayer.getVideoWidth();
        float videoProportion = (float) videoWidth / videoHeight;

        // Get Screen Width
        int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        // Get Screen Height
        int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        float screenProportion = (float) screenWidth / screenHeight;
        ViewGroup.LayoutParams lp = activity.videoView.getLayoutParams();
        Log.e("log","#####videoProportion# :: " +videoProportion + " :screenProportion: "+screenProportion);
        // A video proportionally wider than the screen fills the width. For example, 1920x1080
        // (1.78) on a 1080x1920 screen (0.56) gives 1080x607. Otherwise the box fills the height
        // and the width is scaled to match. A zero video height makes the ratio infinite, which
        // gives a height of 0 here.
        if (videoProportion > screenProportion) {
            lp.width = screenWidth;
            lp.height = (int) ((float) screenWidth / videoProportion);
        } else {
            lp.width = (int) (videoProportion * (float) screenHeight);
            lp.height = screenHeight;
        }
        // requestLayout makes the changed LayoutParams take effect.
        activity.videoView.requestLayout();
        lp = activity.positionLayout.getLayoutParams();
        if (videoProportion > screenProportion) {
            lp.width = screenWidth;
            lp.height = (int) ((float) screenWidth / videoProportion);
        } else {
            lp.width = (int) (videoProportion * (float) screenHeight);
            lp.height = screenHeight;
        }
        activity.positionLayout.requestLayout();
        // controlsLayout gets the same box because ExportVideoTask captures it as the watermark
        // image and scales it to the video's own size.
        lp = activity.controlsLayout.getLayoutParams();
        if (videoProportion > screenProportion) {
            lp.width = screenWidth;
            lp.height = (int) ((float) screenWidth / videoProportion);
        } else {
            lp.width = (int) (videoProportion * (float) screenHeight);
            lp.height = screenHeight;
        }
        activity.controlsLayout.requestLayout();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float density = metrics.widthPixels;
    }
}
