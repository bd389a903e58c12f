package com.draririo.totalvideoeditor;

/**
 * Ad callback for RemoveAudioActivity; the onAdClosed() override is empty, so that event leaves the
 * activity unchanged.
 */
class RemoveAudioAdListener extends com.google.android.gms.ads.AdListener {

    final RemoveAudioActivity activity;

    RemoveAudioAdListener(RemoveAudioActivity removeAudioActivity) {
        activity = removeAudioActivity;
    }

    @Override
    public void onAdClosed() {
    }
}
