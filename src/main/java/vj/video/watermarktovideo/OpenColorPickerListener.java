/*
 * Click handler for the color button; it calls openColorPicker, and picked colors later come back
 * to the activity.
 */
package vj.video.watermarktovideo;

import android.view.View;

class OpenColorPickerListener implements View.OnClickListener {
  final VideoActivity activity;

  OpenColorPickerListener(VideoActivity videoActivity) {
    super();
    activity = videoActivity;
  }

  @Override
  public void onClick(View v) {
    activity.openColorPicker();
  }
}
