/*
 * Font-dialog click handler: sets the held typeface on the preview text shown over the video and
 * then closes the font dialog it was created with.
 */
package vj.video.watermarktovideo;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;

class ApplyFont4Listener implements View.OnClickListener {
  final VideoActivity activity;
  final Dialog dialog;
  final Typeface typeface;

  ApplyFont4Listener(VideoActivity videoActivity, Typeface typeface, Dialog dialog) {
    this.activity = videoActivity;
    this.typeface = typeface;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    activity.previewText.setTypeface(typeface);
    dialog.dismiss();          
    
  }
}
