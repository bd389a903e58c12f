// Stand-in for the colour picker library's listener registry, called by its obfuscated names:
// ties a listener to the dialog with the given id.
package com.onegravity.colorpicker;

import android.util.SparseArray;

public class v {
	private static final SparseArray<g> listeners = new SparseArray<g>();

	public static void a(int dialogId, g listener) {
		listeners.put(dialogId, listener);
	}

	static g get(int dialogId) {
		return listeners.get(dialogId);
	}
}
