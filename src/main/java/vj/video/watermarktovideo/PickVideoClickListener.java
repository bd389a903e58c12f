package vj.video.watermarktovideo;

import android.content.Intent;
import android.view.View;

/**
 * Opens the system video picker; the result comes back to MainActivityPro with request code 12345.
 */
class PickVideoClickListener implements View.OnClickListener {

    PickVideoClickListener(MainActivityPro mainActivityPro) {
        this.activity = mainActivityPro;
    }

    final MainActivityPro activity;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        // MainActivityPro must handle request code 12345. The picker may return a content URI or a
        // file URI.
        activity.startActivityForResult(intent, 12345);
    }

}
