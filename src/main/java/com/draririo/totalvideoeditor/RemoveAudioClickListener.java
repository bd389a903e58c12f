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
    public void onClick(View paramView) {
        // When interstitial.a() is true, only interstitial.b() runs, so the name dialog needs a
        // later click.
        if (activity.interstitial.a()) {
            activity.interstitial.b();
        } else {
            activity.showFileNameDialog();
        }
    }
}
