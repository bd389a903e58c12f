package com.draririo.totalvideoeditor;

import android.view.View;
import android.widget.Toast;

import java.io.File;

/**
 * Deletes the shown image, then closes the screen even if deletion failed.
 */
class PicDeleteListener implements android.view.View.OnClickListener {

    final PicZoomActivity activity;

    PicDeleteListener(PicZoomActivity picZoomActivity) {
        activity = picZoomActivity;
    }

    public void onClick(View v) {
        new File(activity.imagePath).delete();
        Toast.makeText(activity, "Image Deleted!", 0).show();
        activity.finish();
    }
}
