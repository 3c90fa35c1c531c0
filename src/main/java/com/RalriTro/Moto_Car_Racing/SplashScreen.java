package com.RalriTro.Moto_Car_Racing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import com.dortavex.ads.BannerAdvertisment;
import com.teldalio.Moto_Car_Racing.R;

/**
 * Launcher screen. It holds what the other screens read (itself, the device id, the ad strip's
 * height and the banner controller), then opens MenuScreen after a short delay.
 */
public class SplashScreen extends Activity {

	public static SplashScreen splashScreen;
	public static String m_androidId;
	/** Height in pixels of the banner strip, the 70 that the game screens give their WebView. */
	public static int addHeight = 70;
	public static BannerAdvertisment bannerAdvertisment;
	private static final int SPLASH_TIME = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		splashScreen = this;
		m_androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		// The banner controller starts polling for ads as soon as it is made.
		bannerAdvertisment = new BannerAdvertisment(this);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent mainIntent = new Intent(SplashScreen.this, MenuScreen.class);
				SplashScreen.this.startActivity(mainIntent);
				finish();
			}
		}, SPLASH_TIME);
	}
}
