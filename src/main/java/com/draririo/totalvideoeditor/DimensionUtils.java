package com.draririo.totalvideoeditor;

import android.content.Context;

public class DimensionUtils {

    private static float getDensityScale(Context context) {
        // The display's density (its dpi bucket over 160): at 320 dpi 10 dp becomes 20 px.
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(Context context, int i) {
        return Math.round((float) i * getDensityScale(context));
    }

}
