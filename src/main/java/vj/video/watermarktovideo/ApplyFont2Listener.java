/*
 * Handles a tap on a font sample in the font dialog by applying its typeface to VideoActivity's
 * preview text and closing that dialog, so one tap both picks and closes.
 */
package vj.video.watermarktovideo;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;

class ApplyFont2Listener implements View.OnClickListener {
  final VideoActivity activity;
  final Typeface typeface;
  final Dialog dialog;

  ApplyFont2Listener(VideoActivity videoActivity, Typeface typeface, Dialog dialog) {
    activity = videoActivity;
    this.typeface = typeface;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    activity.previewText.setTypeface(typeface);
    dialog.dismiss();          
    
  }
}
