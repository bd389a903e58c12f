package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

/**
 * Starts the video picker, or runs the permissions helper first when its notGranted() check is true; the
 * picker result returns with request code 12345.
 */
class VideoPickClickListener implements android.view.View.OnClickListener {

    final MainActivity activity;

    VideoPickClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public void onClick(View view) {
        // pickAction is set before either branch, so it is already "pictures" when the permissions
        // path runs instead of the picker.
        activity.pickAction = "pictures";
        // Opens the video picker only when permissions.notGranted() is false; otherwise
        // permissions.request() runs and nothing is launched on this click.
        if (activity.permissions.notGranted()) {
            activity.permissions.request();
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("video/*");
            activity.startActivityForResult(intent, 12345);
        }
    }
}
