/*
 * Mirrors the watermark text field into VideoActivity's previewText on every change.
 */
package vj.video.watermarktovideo;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies the typed watermark text into the preview text as it changes.
 */
class WatermarkTextWatcher implements TextWatcher {

    WatermarkTextWatcher(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    final VideoActivity activity;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s holds the whole new text, so the preview is replaced, not appended to.
        activity.previewText.setText(s);
    }

    @Override
    public void afterTextChanged(Editable s) {}

}
