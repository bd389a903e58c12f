package vj.video.watermarktovideo;

import android.content.Intent;
import android.view.View;

/**
 * Opens the system image picker for the logo; the result comes back to VideoActivity with request
 * code 1.
 */
class SecondaryClickListener implements View.OnClickListener {

    SecondaryClickListener(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    final VideoActivity activity;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Request code 1 marks the logo pick among VideoActivity's results. The picker may return
        // any image type.
        activity.startActivityForResult(intent, 1);
    }

}
