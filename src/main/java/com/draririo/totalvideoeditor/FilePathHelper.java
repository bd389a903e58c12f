package com.draririo.totalvideoeditor;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Turns a picked media URI into a file path: a file URI gives its path, a content URI its "_data"
 * column; anything else, or a content URI without that column, gives null.
 */
public class FilePathHelper {

	private FilePathHelper() {
	}

	public static String getPath(Context context, Uri uri) {
		if (uri == null) {
			return null;
		}
		String scheme = uri.getScheme();
		// The scheme match ignores case. A null scheme matches neither branch and falls through to
		// null.
		if ("file".equalsIgnoreCase(scheme)) {
			return uri.getPath();
		}
		if ("content".equalsIgnoreCase(scheme)) {
			String[] projection = { "_data" };
			Cursor cursor = context.getContentResolver().query(uri, projection,
					null, null, null);
			if (cursor == null) {
				return null;
			}
			try {
				int column = cursor.getColumnIndex("_data");
				// A missing column gives -1 and an empty cursor fails moveToFirst. Both end in
				// null, and the finally block still closes the cursor.
				if (column >= 0 && cursor.moveToFirst()) {
					return cursor.getString(column);
				}
			} finally {
				cursor.close();
			}
		}
		return null;
	}
}
