/*
 * Shares the shown image by passing the activity's mimeType, imagePath and the label "Pic" to
 * shareFile.
 */
package com.draririo.totalvideoeditor;

import android.view.View;

class PicShareListener implements android.view.View.OnClickListener {

    final PicZoomActivity activity;

    PicShareListener(PicZoomActivity picZoomActivity) {
        activity = picZoomActivity;
    }

    public void onClick(View view) {
        activity.shareFile(activity.mimeType,
                activity.imagePath, "Pic");
    }
}
