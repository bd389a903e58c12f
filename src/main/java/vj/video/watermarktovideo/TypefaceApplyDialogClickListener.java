package vj.video.watermarktovideo;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;

/**
 * Same behaviour as TypefaceApplyClickListener: sets the captured typeface on the preview text and
 * dismisses the given dialog.
 */
class TypefaceApplyDialogClickListener implements View.OnClickListener {

    TypefaceApplyDialogClickListener(VideoActivity videoActivity, Typeface type, Dialog dialog) {
        this.activity = videoActivity;
        this.typeface = type;
        this.dialog = dialog;
    }

    final VideoActivity activity;
    final Typeface typeface;
    final Dialog dialog;

    @Override
    public void onClick(View view) {
        activity.previewText.setTypeface(typeface);
        dialog.dismiss();
    }

}
