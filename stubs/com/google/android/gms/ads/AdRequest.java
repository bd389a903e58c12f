// Stand-in for the AdMob ad request and its builder. Ads are not rebuilt.
package com.google.android.gms.ads;

public class AdRequest {
	/** The emulator's test-device id. */
	public static final String DEVICE_ID_EMULATOR = "B3EEABB8EE11C2BE770B684D95219ECB";

	public static class Builder {

		/**
		 * Ignores the id, unlike AdMob.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
