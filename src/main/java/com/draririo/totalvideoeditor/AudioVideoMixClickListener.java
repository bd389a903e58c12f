package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

class AudioVideoMixClickListener implements
        android.view.View.OnClickListener {

    final MainActivity activity;

    AudioVideoMixClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    /**
     * Opens AudioVideoMix only when permissions.notGranted() is false; otherwise this click calls
     * permissions.request() and does not launch.
     */
    public void onClick(View view) {
        if (activity.permissions.notGranted()) {
            activity.permissions.request();
        } else {
            Intent intent = new Intent(activity, AudioVideoMix.class);
            activity.startActivity(intent);
        }
    }
}
