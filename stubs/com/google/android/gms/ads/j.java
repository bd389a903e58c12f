// Stand-in for the AdMob interstitial ad, called by its obfuscated names. Ads are not rebuilt: no
// ad ever loads, so isLoaded() and a() answer false and showing does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class j {
	public j(Context context) {
	}

	/** Sets the ad unit id. */
	public void a(String adUnitId) {
	}

	/** Loads an ad: none is served. */
	public void a(d_2 request) {
	}

	/** Sets the listener. */
	public void a(a_2 listener) {
	}

	public boolean isLoaded() {
		return false;
	}

	/** Is loaded. */
	public boolean a() {
		return false;
	}

	public void show() {
	}

	/** Show. */
	public void b() {
	}
}
