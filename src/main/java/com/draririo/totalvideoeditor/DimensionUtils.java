package com.draririo.totalvideoeditor;

import android.content.Context;

public class DimensionUtils {

    private static float getDensityScale(Context context) {
        // Uses xdpi divided by 160, so a 320 xdpi screen scales by 2 and 10 dp becomes 20 px.
        return context.getResources().getDisplayMetrics().xdpi / 160F;
    }

    public static int dpToPx(Context context, int i) {
        return Math.round((float) i * getDensityScale(context));
    }

}
