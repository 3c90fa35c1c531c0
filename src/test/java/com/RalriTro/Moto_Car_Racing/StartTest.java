/*
 * Opens each screen of the game and of the ad and leaderboard packages under Robolectric through
 * Game's helpers, after Game.start has passed SplashScreen and reached the menu. Each test then
 * checks one view or scene child that shows the screen was built from the intent it was given.
 */
package com.RalriTro.Moto_Car_Racing;

import static org.junit.Assert.*;

import android.content.Intent;
import android.webkit.WebView;

import com.dortavex.ads.FullAddScreen;
import com.dortavex.ads.WebViewActivity;
import com.dortavex.score.GlobalLeaderBoardActivity;
import com.teldalio.Moto_Car_Racing.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game starts at SplashScreen and reaches the menu; every screen opens from the intent the code gives it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Before
	public void fresh() throws Exception {
		Game.reset();
	}

	@Test
	public void splashOpensMenuWithItsButtons() {
		// The menu SplashScreen leads to must be the same instance as the static
		// MenuScreen.menuScreen, and its scene the one the engine runs.
		MenuScreen menu = Game.start();
		assertSame(menu, MenuScreen.menuScreen);
		assertSame(menu.scene, menu.getEngine().getScene());
		assertTrue(menu.scene.hasChild(menu.play));
		assertTrue(menu.scene.hasChild(menu.store));
		assertTrue(menu.scene.hasChild(menu.soundon));
		// SplashScreen keeps the device id it reads; under Game's setup that id is Game.DEVICE.
		assertEquals(Game.DEVICE, SplashScreen.m_androidId);
	}

	@Test
	public void gameScreensOpen() {
		Game.start();
		Store store = Game.open(Store.class, new Intent(Game.context(), Store.class));
		assertTrue(store.scene.hasChild(store.car1));
		GameScean race = Game.open(GameScean.class, new Intent(Game.context(), GameScean.class));
		assertTrue(race.scene.hasChild(GameScean.maincar));
		// GameOverScreen reads the score and coin extras; a score of 120 shows as the text "120".
		Intent over = new Intent(Game.context(), GameOverScreen.class).putExtra("score", 120).putExtra("coin", 7);
		Game.open(GameOverScreen.class, over);
		assertEquals("120", GameOverScreen.setscore.getText().toString());
		test picker = Game.open(test.class, new Intent(Game.context(), test.class));
		assertNotNull(picker.findViewById(R.id.button4));
	}

	@Test
	public void adAndLeaderboardScreensOpen() {
		Game.start();
		FullAddScreen ad = Game.open(FullAddScreen.class,
				new Intent(Game.context(), FullAddScreen.class).putExtra("caller", "MenuScreen"));
		assertNotNull(ad.findViewById(R.id.fulladd));
		WebViewActivity page = Game.open(WebViewActivity.class,
				new Intent(Game.context(), WebViewActivity.class).putExtra("urlToOpen", "http://127.0.0.1/page"));
		// Robolectric's WebView shadow records the last URL loaded, so the page's urlToOpen extra
		// can be checked without any network.
		assertEquals("http://127.0.0.1/page",
				org.robolectric.Shadows.shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
		GlobalLeaderBoardActivity board = Game.open(GlobalLeaderBoardActivity.class,
				new Intent(Game.context(), GlobalLeaderBoardActivity.class));
		assertNotNull(board.findViewById(R.id.list));
	}
}
