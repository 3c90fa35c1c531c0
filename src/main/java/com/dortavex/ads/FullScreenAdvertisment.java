/*
 * A process-wide singleton that requests full-screen ads and opens FullAddScreen when one arrives.
 * getFullAddController creates the instance on its first call, and getFullScreenAdd posts
 * getAds(true) to the SplashScreen UI thread. AdsRecived stores the URLs in statics that
 * FullAddScreen reads when it is created. The static onTopActivity reports the class name of the
 * foreground activity, which the banner code uses to choose a WebView.
 */
package com.dortavex.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.RalriTro.Moto_Car_Racing.SplashScreen;
import com.sm.smadslib.SMAdsController;
import com.sm.smadslib.SMAdsControllerInterface;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

public class FullScreenAdvertisment implements SMAdsControllerInterface {

	/**
	 * The instance is created with the activity from the first getFullAddController call;
	 * activities passed on later calls are ignored.
	 */
	private static FullScreenAdvertisment fullScreenAdvertisment;
	public static String AdsUrl = null;
	public static String ClickUrl = "";
	private String NetworkId = "";
	private String AdsType = "";
	/**
	 * This flag is only ever set to true, so only the first ad with a URL launches FullAddScreen.
	 * Later ads just replace AdsUrl and ClickUrl for the next time that screen is created.
	 */
	private boolean isFullScreenImgAvl  = false;
	private SMAdsController smAdsController;

	private FullScreenAdvertisment(Activity activity) {
		if (smAdsController == null) {
			smAdsController = new SMAdsController(Config.SMID, 0,
					Config.SM_support_ID, null, this, activity);
		}
	}

	public static FullScreenAdvertisment getFullAddController(Activity activity) {
		if (fullScreenAdvertisment == null) {
			fullScreenAdvertisment = new FullScreenAdvertisment(activity);
		}
		return fullScreenAdvertisment;
	}

	public void getFullScreenAdd() {
		try {
			SplashScreen.splashScreen.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					smAdsController.getAds(true);
				}
			});
		} catch (Exception e) {

		}
	}

	@Override
	public void AdsError(int error) {

	}

	@Override
	public void AdsRecived(HashMap<String, String> hashMap) {
		if (hashMap != null) {
			AdsUrl = hashMap.get("AdsUrl");
			System.out.println("AdsUrl" + AdsUrl);
			ClickUrl = hashMap.get("ClickUrl");
			NetworkId = hashMap.get("NetworkId");
			AdsType = hashMap.get("AdsType");
			if (AdsUrl != null) {
				if(!isFullScreenImgAvl){
					Intent i = new Intent(SplashScreen.splashScreen,
							FullAddScreen.class);
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// The caller "FullScreenAdvertisment" is not "MenuActivity", so skip and tap
					// on the opened screen will request the next ad.
					i.putExtra("caller", "FullScreenAdvertisment");
					SplashScreen.splashScreen.startActivity(i);
				}
				isFullScreenImgAvl = true;

			}
		}
	}

	/**
	 * Takes the top activity of the first task returned by getRunningTasks(1). Returns "" when the
	 * list is empty or any exception occurs, such as a null service.
	 */
	public static String onTopActivity(Context context) {
		try {
			ActivityManager am = (ActivityManager) context
					.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningTaskInfo> taskInfo = am
					.getRunningTasks(1);
			if (!taskInfo.isEmpty()) {
				ComponentName componentInfo = taskInfo.get(0).topActivity;
				return componentInfo.getClassName();
			}
		} catch (Exception exp) {

		}
		return "";
	}

	/**
	 * Downloads and decodes the image at url, returning null on any exception.
	 */
	private Bitmap getBitmap(String url) {
		Bitmap bitmap = null;
		try {
			InputStream is = (InputStream) new URL(url).getContent();
			bitmap = BitmapFactory.decodeStream(is);
			is.close();

		} catch (Exception e) {
			bitmap = null;
		}
		return bitmap;

	}

}
