package com.draririo.totalvideoeditor;

import android.annotation.SuppressLint;
import android.view.View;

class MirrorFlipClickListener implements
        View.OnClickListener {

    final MirrorFlipActivity activity;

    MirrorFlipClickListener(MirrorFlipActivity mirrorFlipActivity) {
        activity = mirrorFlipActivity;
    }

    @SuppressLint("NewApi")
    public void onClick(View view) {
        // When interstitial.isLoaded() is true, only interstitial.show() runs, so the file name dialog needs
        // a later click.
        if (activity.interstitial.isLoaded()) {
            activity.interstitial.show();
        } else {
            activity.showFileNameDialog();
        }
    }
}
