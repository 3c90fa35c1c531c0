/*
 * Drives the race screen through Game's helpers: each test reaches the menu, opens GameScean from
 * an intent, then taps or holds its buttons, tilts the accelerometer, puts sprites from Allcar and
 * Power on the road, or lets engine updates pass. The asserts read static counters and scene
 * children. Values are set after race() opens the screen, except those read while it opens, such
 * as Store.sendGivelife2.
 */
package com.RalriTro.Moto_Car_Racing;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The race, through touches on its buttons, the accelerometer and the engine's updates. */
@RunWith(RobolectricTestRunner.class)
public class RaceTest {
	/**
	 * Scene point of the run button: holding a down there starts the race, while a tap only rolls
	 * the road and also frees a braked scene.
	 */
	private static final float RUN_X = 700, RUN_Y = 430;
	private GameScean race;

	@Before
	public void fresh() throws Exception {
		// The assertions read static fields such as GameScean.score and Power.lifepowerNO, so
		// every test calls Game.reset before any screen opens.
		Game.reset();
	}

	private GameScean race() {
		Game.start();
		race = Game.open(GameScean.class, new Intent(Game.context(), GameScean.class));
		return race;
	}

	/** A short press on run: the road moves but the race does not start, so no timer sends anything. */
	private void roll() {
		Game.tap(race, RUN_X, RUN_Y);
	}

	/** Puts a sprite that the game's own factory made on the road; the engine moves it into the car. */
	private void onRoad(org.andengine.entity.sprite.Sprite sprite) {
		race.scene.attachChild(sprite);
		Game.idle(4);
	}

	@Test
	public void holdingRunStartsTheRaceAndTheScoreCounts() throws Exception {
		race();
		Game.touch(race, MotionEvent.ACTION_DOWN, RUN_X, RUN_Y);
		Game.until("the race starts", () -> GameScean.startgame);
		assertTrue(Allcar.managecarspeed > 220);
		Game.touch(race, MotionEvent.ACTION_UP, RUN_X, RUN_Y);
		Game.idle(1);
		assertTrue(GameScean.score > 30);
		assertEquals("" + GameScean.score, GameScean.countscore.getText().toString());
	}

	@Test
	public void timersSendTrafficCoinsHurdlesAndPickups() throws Exception {
		race();
		int loaded = race.getTextureManager().getTexturesLoadedCount();
		Game.touch(race, MotionEvent.ACTION_DOWN, RUN_X, RUN_Y);
		Game.until("the race starts", () -> GameScean.startgame);
		for (int i = 0; i < 15; i++) {
			// Fifteen tilts of 9.5 carry the car past Y 330, clear of the traffic lanes, so the
			// long idle below can let every timer fire without a crash ending the race.
			Game.tilt(9.5f);
		}
		assertTrue("out of the traffic's lanes", GameScean.carcollisionfrnt.getY() > 330);
		Game.idle(51);
		assertNotNull(Allcar.carSprite);
		assertNotNull(Allcar.coinsSprite);
		assertNotNull(Allcar.Hadals);
		assertNotNull(Allcar.HadalsVLC);
		assertNotNull(Power.power);
		assertNotNull(Power.trbopower);
		// Fourteen is the sum of the images listed, 9 + 1 + 1 + 1 + 1 + 1, so loading any of them
		// a second time goes over.
		assertTrue("each image is loaded once: 9 traffic cars, coin, hurdle, toll block, power, life",
				race.getTextureManager().getTexturesLoadedCount() - loaded <= 14);
	}

	@Test
	public void accelerometerSteersTheCarInsideItsLimits() {
		race();
		Game.tilt(9);
		assertEquals("no steering before run", 240, GameScean.maincar.getY(), 0.01);
		roll();
		Game.tilt(9);
		// One tilt of 9 after roll moves the car from 240 to 249, with its collision box kept 20
		// beyond it at 269.
		assertEquals(249, GameScean.maincar.getY(), 0.01);
		assertEquals(269, GameScean.carcollision.getY(), 0.01);
		// Thirty steps of 9 would pass 350 many times over, so these loops check the clamp: never
		// above 350, and never below 141, which is 150 less one step of 9.
		for (int i = 0; i < 30; i++) {
			Game.tilt(9);
			assertTrue(GameScean.maincar.getY() <= 350);
		}
		for (int i = 0; i < 60; i++) {
			Game.tilt(-9);
			assertTrue(GameScean.maincar.getY() >= 150 - 9);
		}
	}

	@Test
	public void coinAddsToTheCoinCount() {
		race();
		roll();
		onRoad(new Allcar().getcoin(race, -100, 240));
		assertEquals(1, GameScean.coin);
		assertEquals("1", GameScean.countcoin.getText().toString());
	}

	@Test
	public void hurdleTakesFiveAndTollBlockTenCoinsNeverBelowZero() {
		race();
		roll();
		// Trace: 12 − 5 = 7 after a hurdle; the toll block costs 10, more than the 7 held, so it
		// takes nothing; a hurdle takes 7 to 2, the next finds 2 < 5 and leaves it; with exactly
		// 10 the toll block leaves 0.
		GameScean.coin = 12;
		onRoad(new Allcar().getHadals(0, race, -120, 240));
		assertEquals(7, GameScean.coin);
		onRoad(new Allcar().getHadalsVLC(0, race, -142, 240));
		assertEquals(7, GameScean.coin);
		onRoad(new Allcar().getHadals(0, race, -120, 240));
		onRoad(new Allcar().getHadals(0, race, -120, 240));
		assertEquals(2, GameScean.coin);
		GameScean.coin = 10;
		onRoad(new Allcar().getHadalsVLC(0, race, -142, 240));
		assertEquals(0, GameScean.coin);
	}

	@Test
	public void hurdleBeforeAnyTrafficCarLeavesTheRaceRunning() throws Exception {
		race();
		Game.idle(10.9);
		Game.touch(race, MotionEvent.ACTION_DOWN, RUN_X, RUN_Y);
		Game.until("the race starts", () -> GameScean.startgame);
		Game.idle(1.5);
		assertNull(Allcar.carSprite);
		assertTrue(race.scene.hasChild(Allcar.Hadals));
	}

	@Test
	public void crashTakesALifeAndTheLastOneEndsTheRace() throws Exception {
		// Set before race() because the life count is read as the screen opens: two lives, so the
		// first crash leaves one and the second ends the race.
		Store.sendGivelife2 = 2;
		race();
		assertEquals(2, Power.lifepowerNO);
		roll();
		GameScean.score = 77;
		GameScean.coin = 3;
		onRoad(new Allcar().getCar(0, race, -100, 240));
		Game.until("a life is taken", () -> Power.lifepowerNO == 1);
		Game.waitReal(300);
		Game.idle(0.1);
		assertFalse(race.scene.hasChild(GameScean.lifecar));
		assertTrue(race.scene.hasChild(GameScean.maincar));
		assertTrue(Allcar.Stopcollisionafatrpwr);
		onRoad(new Allcar().getCar(0, race, -100, 240));
		Game.until("the race ends", race::isFinishing);
		Intent over = Game.next();
		assertEquals(GameOverScreen.class.getName(), over.getComponent().getClassName());
		assertEquals(77, over.getIntExtra("score", -1));
		assertEquals(3, over.getIntExtra("coin", -1));
		assertEquals(0, Power.lifepowerNO);
	}

	@Test
	public void powerPickupAddsAPowerThatTurnsCollisionsOffForTenSeconds() throws Exception {
		race();
		roll();
		onRoad(new Power().getcollisionpower(race, -100, 240));
		assertEquals(1, Power.powerNO);
		// (450, 430) is the power button; using the one stored power drops powerNO from 1 to 0 and
		// turns collisions off.
		Game.tap(race, 450, 430);
		assertEquals(0, Power.powerNO);
		assertFalse(Allcar.Stopcollisionafatrpwr);
		assertTrue(race.scene.hasChild(GameScean.animatedSpritepower));
		long used = System.currentTimeMillis();
		Game.until("collisions are back", () -> Allcar.Stopcollisionafatrpwr);
		assertTrue(System.currentTimeMillis() - used >= 9900);
		Game.idle(0.1);
		assertFalse(race.scene.hasChild(GameScean.animatedSpritepower));
	}

	@Test
	public void lifePickupAddsALifeAndItsIcon() {
		race();
		roll();
		onRoad(new Power().gettrbopower(race, -109, 240));
		assertEquals(2, Power.lifepowerNO);
		assertTrue(race.scene.hasChild(GameScean.lifecar));
		assertEquals(40, GameScean.lifecar.getY(), 0.01);
	}

	@Test
	public void pauseResumeAndBrakeFreezeAndFreeTheScene() throws Exception {
		race();
		Game.touch(race, MotionEvent.ACTION_DOWN, RUN_X, RUN_Y);
		Game.until("the race starts", () -> GameScean.startgame);
		Game.idle(0.1);
		assertTrue(GameScean.backgroundMusic.isPlaying());
		// (40, 450) toggles: the first tap pauses, freezing updates and music and showing resume;
		// the second resumes.
		Game.tap(race, 40, 450);
		assertTrue(race.scene.isIgnoreUpdate());
		assertTrue(race.scene.hasChild(GameScean.resume));
		assertFalse(GameScean.backgroundMusic.isPlaying());
		Game.tap(race, 40, 450);
		assertFalse(race.scene.isIgnoreUpdate());
		assertTrue(race.scene.hasChild(GameScean.pause));
		Game.idle(0.1);
		assertTrue("the race music goes on after resume", GameScean.backgroundMusic.isPlaying());
		// (700, 50) is the brake: it freezes the scene and plays the brake sound until the next
		// roll.
		Game.tap(race, 700, 50);
		assertTrue(race.scene.isIgnoreUpdate());
		assertTrue(GameScean.brak.isPlaying());
		roll();
		assertFalse(race.scene.isIgnoreUpdate());
	}

	@Test
	public void backLeavesTheRace() {
		race();
		// Cleared first, so the assertion below shows that onBackPressed sets it.
		Store.touchritbutton = false;
		race.onBackPressed();
		assertTrue(race.isFinishing());
		assertTrue(Store.touchritbutton);
	}
}
