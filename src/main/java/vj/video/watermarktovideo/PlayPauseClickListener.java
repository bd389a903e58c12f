/*
 * Click handler that, once a player has been prepared, shows the interstitial ad if one has loaded
 * and otherwise opens the file-name dialog.
 */
package vj.video.watermarktovideo;

import android.view.View;

class PlayPauseClickListener implements View.OnClickListener {

    PlayPauseClickListener(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    final VideoActivity activity;

    @Override
    public void onClick(View view) {
        // mediaPlayer is only set in VideoPreparedListener, so taps before that do nothing.
        if (activity.mediaPlayer != null) {
            if (activity.interstitialAd.isLoaded()){
                activity.interstitialAd.show();
            }else {
                activity.showFileNameDialog();
            }
        }
    }

}
