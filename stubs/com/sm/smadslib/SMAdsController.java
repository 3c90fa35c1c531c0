/* Stand-in for the ad SDK com.sm.smadslib (not served by any registry); the ad service is not rebuilt. */
package com.sm.smadslib;

import android.app.Activity;

import java.util.HashMap;

/**
 * Answers getAds with the ad that a caller has set for that kind (a map with AdsUrl, ClickUrl,
 * NetworkId and AdsType), or with AdsError(NO_AD) when none is set.
 */
public class SMAdsController {
	public static final int NO_AD = 1;
	public static HashMap<String, String> bannerAd, fullScreenAd;
	private final SMAdsControllerInterface listener;

	public SMAdsController(String smId, int unused, String supportId, Object options,
			SMAdsControllerInterface listener, Activity activity) {
		this.listener = listener;
	}

	public void getAds(boolean fullScreen) {
		HashMap<String, String> ad = fullScreen ? fullScreenAd : bannerAd;
		if (ad == null) {
			listener.AdsError(NO_AD);
		} else {
			listener.AdsRecived(new HashMap<String, String>(ad));
		}
	}
}
