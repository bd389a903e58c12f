package com.draririo.totalvideoeditor;

/**
 * Enumeration characterising the Thumbs for a RangeSeekBar.
 */
enum RangeThumb {

    /**
     * MIN Thumb.
     */
    MIN,

    /**
     * MAX Thumb.
     */
    MAX,
}
