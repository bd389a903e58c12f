package com.draririo.totalvideoeditor;

/**
 * Ad callback for MirrorFlipActivity; the onAdClosed() override is empty, so that event leaves
 * the activity unchanged.
 */
class MirrorFlipAdListener extends com.google.android.gms.ads.AdListener {

    final MirrorFlipActivity activity;

    MirrorFlipAdListener(MirrorFlipActivity mirrorFlipActivity) {
        activity = mirrorFlipActivity;
    }

    @Override
    public void onAdClosed() {
    }
}
