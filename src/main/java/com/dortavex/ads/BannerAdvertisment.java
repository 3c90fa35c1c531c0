/*
 * Fetches banner ads on a repeating timer and shows the received image URL in whichever app screen
 * is on top. The constructor creates an ads controller with this object as its listener and starts
 * a Timer. The timer calls getBannerAdd after 1 s and then every 15 s, and getBannerAdd posts
 * getAds(false) to the SplashScreen UI thread. The controller answers through AdsRecived, which
 * stores the URLs in statics. updateUI then finds the top activity's class name and loads AdsUrl
 * into that screen's static WebView. All UI work depends on SplashScreen.splashScreen being set.
 */
package com.dortavex.ads;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.RalriTro.Moto_Car_Racing.GameOverScreen;
import com.RalriTro.Moto_Car_Racing.MenuScreen;
import com.RalriTro.Moto_Car_Racing.SplashScreen;
import com.RalriTro.Moto_Car_Racing.Store;
import com.dortavex.score.GlobalLeaderBoardActivity;
import com.sm.smadslib.SMAdsController;
import com.sm.smadslib.SMAdsControllerInterface;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class BannerAdvertisment implements SMAdsControllerInterface {

	public static String AdsUrl = null;
	public static String ClickUrl = "";
	private String NetworkId = "";
	private String AdsType = "";
	private SMAdsController smAdsController;
	private String onTopClassName = "";

	public BannerAdvertisment(Activity activity) {
		// smAdsController is an instance field with no initializer, so this check always passes
		// and each new object builds its own controller.
		if (smAdsController == null) {
			smAdsController = new SMAdsController(Config.SMID, 0,
					Config.SM_support_ID, null, this, activity);
		}
		startTimer();
	}

	/**
	 * The timer is static and shared by all instances, so building a second object cancels the
	 * first one's schedule, leaving one refresh loop per process.
	 */
	private static Timer timer;

	private void startTimer() {
		if (timer != null) {
			endTimer();
		}
		timer = new Timer();
		// The first run is at 1000 ms and later runs follow every 15000 ms, on the Timer's own
		// background thread.
		timer.schedule(new RefreshAds(), 1000, 15 * 1000);

	}

	private void endTimer() {
		System.out.println("call logo");
		timer.cancel();
		timer = null;

	}

	class RefreshAds extends TimerTask {

		public void run() {
			getBannerAdd();
		}

	}

	public void getBannerAdd() {
		try {
			// Views can't be touched from the timer thread, so the request is posted to the UI
			// thread. Any exception, such as a null SplashScreen.splashScreen, is swallowed and
			// that refresh is skipped.
			SplashScreen.splashScreen.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					smAdsController.getAds(false);
				}
			});
		} catch (Exception e) {

		}
	}

	@Override
	public void AdsError(int AdsError) {
		System.out.println(" AdsError " + AdsError);

	}

	@Override
	public void AdsRecived(HashMap<String, String> hashMap) {
		// A null map is ignored; a missing key leaves the matching field null.
		if (hashMap != null) {
			AdsUrl = hashMap.get("AdsUrl");
			ClickUrl = hashMap.get("ClickUrl");
			NetworkId = hashMap.get("NetworkId");
			AdsType = hashMap.get("AdsType");
			updateUI();
		}
	}

	private void updateUI() {
		// onTopActivity returns "" when it fails or finds no task; then no branch below matches
		// and nothing is loaded.
		onTopClassName = FullScreenAdvertisment
				.onTopActivity(SplashScreen.splashScreen);
		System.out.println("onTopClassName  " + onTopClassName);
		SplashScreen.splashScreen.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Names are compared case-insensitively against full class names, and a screen
				// whose static WebView is still null is skipped.
				if (onTopClassName
						.equalsIgnoreCase("com.RalriTro.Moto_Car_Racing.MenuScreen")) {
					if (MenuScreen.webView != null) {
						MenuScreen.webView.loadUrl(AdsUrl);
					}
				} else if (onTopClassName
						.equalsIgnoreCase("com.RalriTro.Moto_Car_Racing.Store")) {
					if (Store.webView != null) {
						Store.webView.loadUrl(AdsUrl);
					}
				} else if (onTopClassName
						.equalsIgnoreCase("com.RalriTro.Moto_Car_Racing.GameOverScreen")) {
					if (GameOverScreen.webView != null) {
						GameOverScreen.webView.loadUrl(AdsUrl);
					}
				} else if (onTopClassName
						.equalsIgnoreCase("com.dortavex.score.GlobalLeaderBoardActivity")) {
					if (GlobalLeaderBoardActivity.topAdd != null) {
						GlobalLeaderBoardActivity.topAdd.loadUrl(BannerAdvertisment.AdsUrl);
					}
				}
			}
		});
	}

	/**
	 * Downloads the image at url and decodes it; any network or decoding exception gives null.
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
