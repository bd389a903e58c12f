// Stand-in for the colour picker library's listener, called by its obfuscated names.
package com.onegravity.colorpicker;

public interface g {

	/** A colour was chosen. */
	void a(int color);

	/** The picker was dismissed. */
	void l_();
}
