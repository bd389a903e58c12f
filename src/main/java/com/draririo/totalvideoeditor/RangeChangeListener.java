/*
 * Callback that receives a RangeSeekBar together with its new minimum and maximum values, both
 * typed as Object.
 */
package com.draririo.totalvideoeditor;

public interface RangeChangeListener {
    void onRangeChanged(RangeSeekBar rangeSeekBar, Object minValue, Object maxValue);
}
