package com.draririo.totalvideoeditor;

import android.view.View;
import android.widget.Toast;

import java.io.File;

/**
 * Deletes the shown image, then closes the screen; an image that stays on storage keeps it open.
 */
class PicDeleteListener implements android.view.View.OnClickListener {

    final PicZoomActivity activity;

    PicDeleteListener(PicZoomActivity picZoomActivity) {
        activity = picZoomActivity;
    }

    public void onClick(View v) {
        File picture = new File(activity.imagePath);
        if (!picture.delete() && picture.exists()) {
            return;
        }
        Toast.makeText(activity, "Image Deleted!", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
