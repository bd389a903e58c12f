/*
 * Click handler for one font choice: it applies the typeface captured at construction to the
 * activity's preview text and closes the dialog it was built with.
 */
package vj.video.watermarktovideo;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;

class ApplyFont5Listener implements View.OnClickListener {

    ApplyFont5Listener(VideoActivity videoActivity, Typeface type, Dialog dialog) {
        this.activity = videoActivity;
        this.typeface = type;
        this.dialog = dialog;
    }

    final VideoActivity activity;
    final Typeface typeface;
    final Dialog dialog;

    @Override
    public void onClick(View view) {
        // The typeface is fixed per instance, so each font option needs its own listener.
        activity.previewText.setTypeface(typeface);
        dialog.dismiss();
    }

}
