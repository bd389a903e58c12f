/*
 * Click handler that closes the dialog it was built with; the font dialog uses it for its close
 * button.
 */
package vj.video.watermarktovideo;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
  final VideoActivity activity;
  final Dialog dialog;

  DismissDialogListener(VideoActivity videoActivity, Dialog dialog2) {
      activity = videoActivity;
      dialog = dialog2;
  }

  @Override
  public void onClick(View arg0) {
    dialog.dismiss();
      
  }
}
