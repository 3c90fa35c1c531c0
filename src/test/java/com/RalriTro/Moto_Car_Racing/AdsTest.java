/*
 * Checks the ad flow on Robolectric screens. Banners come from the controller that SplashScreen
 * creates and load into the WebView of the screen the ActivityManager reports on top. Full-screen
 * ads come through the menu's back presses. A tap on either ad starts WebViewActivity with the
 * ad's click URL. Each test puts ads into SMAdsController's statics before a screen asks for them,
 * then reads the started intents in launch order through Game.next. fresh clears statics such as
 * the navigation counter and the cached ad URLs, which would otherwise carry over between tests.
 */
package com.RalriTro.Moto_Car_Racing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.dortavex.ads.FullAddScreen;
import com.dortavex.ads.WebViewActivity;
import com.sm.smadslib.SMAdsController;
import com.teldalio.Moto_Car_Racing.R;

import java.util.Collections;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Banner and full-screen ads from the ad SDK's stand-in, the ad web page, and the menu's rate, more-apps and exit. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Before
	public void fresh() throws Exception {
		Game.reset();
	}

	/**
	 * Builds an ad record: both the image URL and the click URL point at loopback and carry the
	 * name, so an assertion can tell which ad reached which screen.
	 */
	private static HashMap<String, String> ad(String name) {
		HashMap<String, String> ad = new HashMap<String, String>();
		ad.put("AdsUrl", "http://127.0.0.1/" + name + ".png");
		ad.put("ClickUrl", "http://127.0.0.1/" + name + "-click");
		ad.put("NetworkId", "1");
		ad.put("AdsType", "image");
		return ad;
	}

	/**
	 * Reports that screen as the top task, so the next banner poll loads into its WebView.
	 */
	private static void onTop(Class<?> screen) {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(Game.context(), screen);
		shadowOf((ActivityManager) Game.context().getSystemService(Context.ACTIVITY_SERVICE))
				.setTasks(Collections.singletonList(task));
	}

	/**
	 * Sends only ACTION_DOWN at (5, 5), which the assertions show is enough for an ad view to
	 * react.
	 */
	private static void press(View view) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
	}

	@Test
	public void bannerPollLoadsTheAdIntoTheScreenOnTopAndATapOpensIt() throws Exception {
		SMAdsController.bannerAd = ad("banner");
		Robolectric.buildActivity(SplashScreen.class).setup();
		// The first poll runs on the game's own thread, so the test waits in real time for the
		// URL. It then lets 2.5 s of looper time pass, beyond SplashScreen's 2000 ms delay, before
		// following to MenuScreen.
		Game.until("the first poll", () -> com.dortavex.ads.BannerAdvertisment.AdsUrl != null);
		Game.idle(2.5);
		Game.follow(MenuScreen.class);
		assertEquals(View.VISIBLE, MenuScreen.webView.getVisibility());
		assertEquals("http://127.0.0.1/banner.png", shadowOf(MenuScreen.webView).getLastLoadedUrl());
		Game.open(GameOverScreen.class, new Intent(Game.context(), GameOverScreen.class).putExtra("score", 1));
		onTop(GameOverScreen.class);
		SMAdsController.bannerAd = ad("next");
		// Polls directly instead of waiting; idle(0) then runs whatever the poll queued on the
		// main looper before the URL is checked.
		SplashScreen.bannerAdvertisment.getBannerAdd();
		Game.idle(0);
		assertEquals("http://127.0.0.1/next.png", shadowOf(GameOverScreen.webView).getLastLoadedUrl());
		press(GameOverScreen.webView);
		Intent page = Game.next();
		assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("http://127.0.0.1/next-click", page.getStringExtra("urlToOpen"));
	}

	@Test
	public void withNoAdTheBannerStaysHidden() {
		// Game.reset left both ads null, so no URL is loaded and the banner WebView stays
		// INVISIBLE.
		Game.start();
		assertEquals(View.INVISIBLE, MenuScreen.webView.getVisibility());
		assertNull(shadowOf(MenuScreen.webView).getLastLoadedUrl());
	}

	@Test
	public void everySecondNavigationBringsTheFullScreenAd() {
		MenuScreen menu = Game.start();
		SMAdsController.fullScreenAd = ad("full");
		// First press starts nothing, second starts FullAddScreen with caller
		// FullScreenAdvertisment, third starts a screen with caller MenuScreen, fourth nothing,
		// fifth FullAddScreen again.
		menu.onBackPressed();
		assertNull(Game.next());
		menu.onBackPressed();
		Intent first = Game.next();
		assertEquals(FullAddScreen.class.getName(), first.getComponent().getClassName());
		assertEquals("FullScreenAdvertisment", first.getStringExtra("caller"));
		menu.onBackPressed();
		assertEquals("MenuScreen", Game.next().getStringExtra("caller"));
		menu.onBackPressed();
		assertNull(Game.next());
		menu.onBackPressed();
		assertEquals(FullAddScreen.class.getName(), Game.next().getComponent().getClassName());
	}

	@Test
	public void fullScreenAdSkipsAfterLoadingAndATapOpensIt() {
		MenuScreen menu = Game.start();
		SMAdsController.fullScreenAd = ad("full");
		menu.onBackPressed();
		menu.onBackPressed();
		FullAddScreen screen = Game.follow(FullAddScreen.class);
		WebView page = screen.findViewById(R.id.fulladd);
		View skip = screen.findViewById(R.id.imageskip);
		// The page is built with loadDataWithBaseURL around the image URL. The skip view stays
		// GONE until the WebViewClient reports the page finished, and the test makes that report
		// itself.
		assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("http://127.0.0.1/full.png"));
		assertEquals(View.GONE, skip.getVisibility());
		shadowOf(page).getWebViewClient().onPageFinished(page, "");
		assertEquals(View.VISIBLE, skip.getVisibility());
		skip.performClick();
		assertTrue(screen.isFinishing());
		// A second FullAddScreen opened with caller MenuScreen checks that a tap on the page
		// starts the click URL and closes the ad.
		FullAddScreen again = Game.open(FullAddScreen.class,
				new Intent(Game.context(), FullAddScreen.class).putExtra("caller", "MenuScreen"));
		press(again.findViewById(R.id.fulladd));
		assertEquals("http://127.0.0.1/full-click", Game.next().getStringExtra("urlToOpen"));
		assertTrue(again.isFinishing());
	}

	@Test
	public void webPageShowsItsUrlAndItsButtonClosesIt() {
		Game.start();
		WebViewActivity page = Game.open(WebViewActivity.class,
				new Intent(Game.context(), WebViewActivity.class).putExtra("urlToOpen", "http://127.0.0.1/offer"));
		assertEquals("http://127.0.0.1/offer", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
		page.findViewById(R.id.button).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void rateMoreAppsAndExitButtons() {
		MenuScreen menu = Game.start();
		// Camera coordinates, y up from the bottom: (420, 110) opens the developer's store page
		// and (80, 110) this game's market page.
		Game.tap(menu, 420, 110);
		Intent rate = Game.next();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertTrue(rate.getDataString().startsWith("https://play.google.com/store/apps/developer"));
		Game.tap(menu, 80, 110);
		assertEquals("market://details?id=com.teldalio.Moto_Car_Racing", Game.next().getDataString());
		// Back on the menu raises an AlertDialog. Its positive button, once the looper runs,
		// starts a HOME intent that leaves the game.
		menu.onBackPressed();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Game.idle(0);
		Intent home = Game.next();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
	}
}
