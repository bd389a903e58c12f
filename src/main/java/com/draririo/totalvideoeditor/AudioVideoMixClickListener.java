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
     * Opens AudioVideoMix only when permissions.a() is false; otherwise this click calls
     * permissions.b() and does not launch.
     */
    public void onClick(View view) {
        if (activity.permissions.a()) {
            activity.permissions.b();
        } else {
            Intent localIntent = new Intent(activity, AudioVideoMix.class);
            activity.startActivity(localIntent);
        }
    }
}
