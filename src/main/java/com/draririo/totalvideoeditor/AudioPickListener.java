/*
 * Opens the system audio picker. It sets the activity's pendingLabel to "Audio" before launching,
 * so the label is already in place when the result returns under request code 12346.
 */
package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

class AudioPickListener implements android.view.View.OnClickListener {

    final AudioVideoMix activity;

    AudioPickListener(AudioVideoMix audioVideoMix) {
        activity = audioVideoMix;
    }

    public void onClick(View view) {
        activity.pendingLabel = "Audio";
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        activity.startActivityForResult(intent, 12346);
    }
}
