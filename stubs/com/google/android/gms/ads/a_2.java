// Stand-in for the AdMob ad listener, called by its obfuscated name. Ads are not rebuilt.
package com.google.android.gms.ads;

public abstract class a_2 {

	/** The ad was closed. */
	public void a() {
	}
}
