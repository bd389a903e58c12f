// Stand-in for the AdMob ad request builder, called by its obfuscated name. Ads are not rebuilt.
package com.google.android.gms.ads;

public class f {

	/** Adds a test device. */
	public f b(String deviceId) {
		return this;
	}

	/** Builds the request. */
	public d_2 a() {
		return new d_2();
	}
}
