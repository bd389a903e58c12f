package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

class AudioVideoMixOutClickListener implements
        android.view.View.OnClickListener {

    final MainActivity activity;

    AudioVideoMixOutClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public void onClick(View view) {
        // The same permissions gate as the other launch buttons, so this click either calls
        // permissions.request() or starts the activity, never both.
        if (activity.permissions.notGranted()) {
            activity.permissions.request();
        } else {
            Intent intent = new Intent(activity, AudioVideoMixOut.class);
            activity.startActivity(intent);
        }
    }
}
