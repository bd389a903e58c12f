package com.draririo.totalvideoeditor;

import android.annotation.SuppressLint;
import android.view.View;

class RemoveAudioClickListener implements
        View.OnClickListener {

    final RemoveAudioActivity activity;

    RemoveAudioClickListener(RemoveAudioActivity removeAudioActivity) {
        activity = removeAudioActivity;
    }

    @SuppressLint("NewApi")
    public void onClick(View view) {
        // When interstitial.isLoaded() is true, only interstitial.show() runs, so the name dialog needs a
        // later click.
        if (activity.interstitial.isLoaded()) {
            activity.interstitial.show();
        } else {
            activity.showFileNameDialog();
        }
    }
}
