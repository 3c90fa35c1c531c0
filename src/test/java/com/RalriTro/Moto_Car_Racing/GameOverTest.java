/*
 * Opens GameOverScreen directly, after Game.start, with the score and coin extras a finished race
 * sends. It checks the texts, the high score and coin total kept in the SplashScreen_sportGuru
 * preferences, and where each button leads. The buttons sit along y 200 in camera coordinates: 120
 * replays, 240 goes home and 360 opens the store.
 */
package com.RalriTro.Moto_Car_Racing;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game-over screen as a race leaves it: its texts, what it stores, and its three buttons and back. */
@RunWith(RobolectricTestRunner.class)
public class GameOverTest {

	@Before
	public void fresh() throws Exception {
		Game.reset();
	}

	/**
	 * The file name must match the one the screen writes, or the checks read the -1 default.
	 */
	private SharedPreferences prefs() {
		return Game.context().getSharedPreferences("SplashScreen_sportGuru", Context.MODE_PRIVATE);
	}

	/** Ends a race with that score and those coins, as GameScean does, and opens the screen. */
	private GameOverScreen over(int score, int coins) {
		// The statics are set along with the extras, because the replay and back checks expect the
		// screen to zero GameScean.score and coin.
		GameScean.score = score;
		GameScean.coin = coins;
		Intent intent = new Intent(Game.context(), GameOverScreen.class).putExtra("score", score).putExtra("coin", coins);
		return Game.open(GameOverScreen.class, intent);
	}

	@Test
	public void showsTheRunAndStoresABeatenHighScore() {
		// With 500 stored and a run of 800, the stored and shown high score both become 800.
		prefs().edit().putInt("Highscore", 500).commit();
		Game.start();
		over(800, 9);
		assertEquals("800", GameOverScreen.setscore.getText().toString());
		assertEquals("9", GameOverScreen.setcoins.getText().toString());
		assertEquals("800", GameOverScreen.Highescore.getText().toString());
		assertEquals(800, prefs().getInt("Highscore", -1));
	}

	@Test
	public void highScoreIsKeptWhenNotBeaten() {
		prefs().edit().putInt("Highscore", 500).commit();
		Game.start();
		over(300, 0);
		assertEquals("500", GameOverScreen.Highescore.getText().toString());
		assertEquals(500, prefs().getInt("Highscore", -1));
	}

	@Test
	public void coinTotalAddsUpAcrossRuns() {
		// Each opening adds that run's coins to the stored total: 10 + 4 = 14, then 14 + 6 = 20.
		prefs().edit().putInt("totalcoins", 10).commit();
		Game.start();
		over(1, 4);
		assertEquals(14, prefs().getInt("totalcoins", -1));
		over(1, 6);
		assertEquals(20, prefs().getInt("totalcoins", -1));
	}

	@Test
	public void replayStartsANewRaceWithTheCountersReset() {
		Game.start();
		GameOverScreen screen = over(300, 5);
		// Lives are dropped to 0 first, so the check can see the replay put them back to 1.
		Power.lifepowerNO = 0;
		Game.tap(screen, 120, 200);
		assertEquals(0, GameScean.score);
		assertEquals(0, GameScean.coin);
		assertEquals(1, Power.lifepowerNO);
		assertFalse(GameScean.startgame);
		assertTrue(screen.isFinishing());
		Game.follow(GameScean.class);
	}

	@Test
	public void homeAndShopClearTheStoreLives() {
		Game.start();
		GameOverScreen screen = over(300, 5);
		Store.sendGivelife2 = 2;
		Store.sendGivelife3 = 3;
		Game.tap(screen, 240, 200);
		assertEquals(0, Store.sendGivelife2 + Store.sendGivelife3);
		Game.follow(MenuScreen.class);
		Store.sendGivelife2 = 2;
		Game.tap(screen, 360, 200);
		assertEquals(0, Store.sendGivelife2);
		Game.follow(Store.class);
	}

	@Test
	public void shopKeepsTheStoredHighScoreForTheNextRace() {
		Game.start();
		// The 1104 run is stored before the move to the store, so the later 259 run still shows
		// and keeps 1104.
		Game.tap(over(1104, 0), 360, 200);
		Game.follow(Store.class);
		over(259, 0);
		assertEquals("1104", GameOverScreen.Highescore.getText().toString());
		assertEquals(1104, prefs().getInt("Highscore", -1));
	}

	@Test
	public void backOpensTheMenuAndResetsTheRace() {
		Game.start();
		GameOverScreen screen = over(300, 5);
		Power.lifepowerNO = 0;
		Allcar.Stopcollisionafatrpwr = false;
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
		assertEquals("the next race has its life again", 1, Power.lifepowerNO);
		assertTrue("the next race collides", Allcar.Stopcollisionafatrpwr);
		assertEquals(0, GameScean.score + GameScean.coin);
		Game.follow(MenuScreen.class);
	}
}
