package vj.video.watermarktovideo;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;

/**
 * Same behaviour as ApplyFont5Listener: sets the captured typeface on the preview text and
 * dismisses the given dialog.
 */
class ApplyFont6Listener implements View.OnClickListener {

    /**
     * The dialog must be the one holding this choice, since a click closes it.
     */
    ApplyFont6Listener(VideoActivity videoActivity, Typeface type, Dialog dialog) {
        this.activity = videoActivity;
        this.typeface = type;
        this.dialog = dialog;
    }

    final VideoActivity activity;
    final Typeface typeface;
    final Dialog dialog;

    @Override
    public void onClick(View view) {
        // Only the preview text's typeface changes here.
        activity.previewText.setTypeface(typeface);
        dialog.dismiss();
    }

}
