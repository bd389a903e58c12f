// Stand-in for the FlatUI library's theme holder, called by its obfuscated name: every screen
// gives it its context and the colour array of its theme before setContentView; the flat views
// take their colours from that theme.
package com.cengalabs.flatui;

import android.content.Context;
import android.content.res.TypedArray;

public class c {
	private static Context context;
	private static int[] colors;

	public static void a(Context themeContext) {
		context = themeContext;
	}

	public static void a(int themeArrayRes) {
		TypedArray array = context.getResources().obtainTypedArray(themeArrayRes);
		colors = new int[array.length()];
		for (int i = 0; i < colors.length; i++) {
			colors[i] = array.getColor(i, 0);
		}
		array.recycle();
	}

	/** The theme colour at index, darkest first; grey before any theme is set. */
	public static int color(int index) {
		return colors == null ? 0xFF808080 : colors[Math.min(index, colors.length - 1)];
	}
}
