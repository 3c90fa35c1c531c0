/* Stand-in for the ad SDK com.sm.smadslib (not served by any registry); the ad service is not rebuilt. */
package com.sm.smadslib;

import java.util.HashMap;

public interface SMAdsControllerInterface {
	void AdsError(int error);

	void AdsRecived(HashMap<String, String> hashMap);
}
