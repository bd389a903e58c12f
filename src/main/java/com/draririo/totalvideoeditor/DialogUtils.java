package com.draririo.totalvideoeditor;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The exit dialog's "don't ask again" flag, kept in the app's SharedPreferences.
 */
final class DialogUtils {
	private static final String PREFS_NAME = "exit_dialog";
	private static final String KEY_DONT_ASK = "dont_ask_again";

	private DialogUtils() {
	}

	/**
	 * apply() writes to disk in the background, but the in-memory value changes at once, so the
	 * next getFlag call sees it.
	 */
	static void setFlag(Context context, boolean dontAsk) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		prefs.edit().putBoolean(KEY_DONT_ASK, dontAsk).apply();
	}

	/** Read by MainActivity before showing the exit dialog. */
	static boolean getFlag(Context context) {
		// A missing key reads as false, so the dialog is shown until setFlag(context, true) has
		// run.
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
				.getBoolean(KEY_DONT_ASK, false);
	}

	/** The context is the activity that showed the dialog; it is finished. */
	static void handleCancel(Context context) {
		((Activity) context).finish();
	}
}
