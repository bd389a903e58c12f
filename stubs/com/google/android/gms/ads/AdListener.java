// Stand-in for the AdMob ad listener. Ads are not rebuilt.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
