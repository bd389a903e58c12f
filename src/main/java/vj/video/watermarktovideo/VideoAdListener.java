/*
 * Ad listener registered on VideoActivity's interstitial ad; it keeps a reference to that
 * activity, and its onAdClosed does nothing.
 */
package vj.video.watermarktovideo;

class VideoAdListener extends com.google.android.gms.ads.AdListener {
  final VideoActivity activity;

  VideoAdListener(VideoActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onAdClosed() {

   
  }
}
