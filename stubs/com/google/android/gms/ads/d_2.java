// Stand-in for the AdMob ad request, called by its obfuscated name. Ads are not rebuilt.
package com.google.android.gms.ads;

public class d_2 {
	/** The emulator's test-device id. */
	public static final String a = "B3EEABB8EE11C2BE770B684D95219ECB";
}
