package com.draririo.totalvideoeditor;

/**
 * Ad callback for MirrorFlipActivity; the a() override is empty, so that event leaves the activity
 * unchanged.
 */
class MirrorFlipAdListener extends com.google.android.gms.ads.a_2 {

    final MirrorFlipActivity activity;

    MirrorFlipAdListener(MirrorFlipActivity mirrorFlipActivity) {
        activity = mirrorFlipActivity;
    }

    @Override
    public void a() {
    }
}
