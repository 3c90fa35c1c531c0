/*
 * Drives the menu and the car store by taps at camera coordinates, then checks which sprites each
 * scene holds, the static fields and the started screens. The store shows one of six cars at a
 * time, and the arrows at y 650 step Store.setcartype from 0 to 5 and back. Each car after the
 * first shows its price and buy sprites until bought. The button at (380, 110) buys the shown car,
 * or starts the race for car1 or an owned car. The last test covers the button-based picker
 * activity.
 */
package com.RalriTro.Moto_Car_Racing;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import com.teldalio.Moto_Car_Racing.R;

import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu's play, store and sound buttons, the car store and the car picker, driven by touches. */
@RunWith(RobolectricTestRunner.class)
public class MenuStoreTest {
	/**
	 * Camera coordinates, y up from the bottom: both arrows share y 650, and BUY_X, BUY_Y is where
	 * both the buy button and the play button sit.
	 */
	private static final float RIGHT_X = 400, LEFT_X = 80, ARROW_Y = 650, BUY_X = 380, BUY_Y = 110;

	@Before
	public void fresh() throws Exception {
		Game.reset();
	}

	/**
	 * Seeds the coin total before Game.start, so the store reached from the menu's (240, 400)
	 * button reads it.
	 */
	private Store openStore(int coins) {
		Game.context().getSharedPreferences("SplashScreen_sportGuru", Context.MODE_PRIVATE).edit().putInt("totalcoins", coins).commit();
		MenuScreen menu = Game.start();
		Game.tap(menu, 240, 400);
		return Game.follow(Store.class);
	}

	@Test
	public void playAndStoreButtonsOpenStore() {
		MenuScreen menu = Game.start();
		// (240, 500) is play and (240, 400) is store, and both are expected to lead to Store.
		Game.tap(menu, 240, 500);
		Game.follow(Store.class);
		Game.tap(menu, 240, 400);
		Game.follow(Store.class);
	}

	@Test
	public void soundButtonSwitchesSoundOffAndOn() {
		MenuScreen menu = Game.start();
		// (305, 110) toggles the sound. Each tap swaps the on and off sprites as children of the
		// menu scene.
		Game.tap(menu, 305, 110);
		assertFalse(MenuScreen.soundhaldal);
		assertTrue(menu.scene.hasChild(menu.soundoff));
		assertFalse(menu.scene.hasChild(menu.soundon));
		Game.tap(menu, 305, 110);
		assertTrue(MenuScreen.soundhaldal);
		assertTrue(menu.scene.hasChild(menu.soundon));
		assertFalse(menu.scene.hasChild(menu.soundoff));
	}

	@Test
	public void soundSwitchedOffStaysOffThroughTheRaceAndTheNextMenu() {
		MenuScreen menu = Game.start();
		// Sound is turned off, then car1's play starts a race. soundhaldal must stay false through
		// it, and a fresh menu must show the off sprite.
		Game.tap(menu, 305, 110);
		Game.tap(menu, 240, 400);
		Game.tap(Game.follow(Store.class), BUY_X, BUY_Y);
		Game.follow(GameScean.class);
		assertFalse("the race keeps the player's choice", MenuScreen.soundhaldal);
		menu = Game.start();
		assertTrue(menu.scene.hasChild(menu.soundoff));
		assertFalse(menu.scene.hasChild(menu.soundon));
		Game.tap(menu, 305, 110);
		assertTrue(MenuScreen.soundhaldal);
		assertTrue(menu.scene.hasChild(menu.soundon));
	}

	@Test
	public void arrowsStepThroughTheCarsWithTheirPricesAndBack() {
		Store store = openStore(0);
		// Index i holds car i+1. Car1 has no price or buy sprite, so slot 0 is null and
		// assertShows skips it.
		Sprite[] cars = {store.car1, store.car2, store.car3, store.car4, store.car5, store.car6};
		Sprite[] prices = {null, store.rt500, store.rt1500, store.rt3000, store.rt6000, store.rt10000};
		Sprite[] buys = {null, store.buttonbuycar2, store.buttonbuycar3, store.buttonbuycar4, store.buttonbuycar5, store.buttonbuycar6};
		// Five right taps go from car1 to car6 and five left taps come back. After each tap, only
		// the shown car's sprites may be in the scene.
		for (int car = 1; car < 6; car++) {
			Game.tap(store, RIGHT_X, ARROW_Y);
			assertShows(store, cars, prices, buys, car);
		}
		for (int car = 4; car >= 0; car--) {
			Game.tap(store, LEFT_X, ARROW_Y);
			assertShows(store, cars, prices, buys, car);
		}
	}

	private static void assertShows(Store store, Sprite[] cars, Sprite[] prices, Sprite[] buys, int shown) {
		for (int car = 0; car < 6; car++) {
			assertEquals("car" + (car + 1) + " with car" + (shown + 1), car == shown, store.scene.hasChild(cars[car]));
			if (car > 0) {
				assertEquals("price " + car + " with car" + (shown + 1), car == shown, store.scene.hasChild(prices[car]));
				assertEquals("buy " + car + " with car" + (shown + 1), car == shown, store.scene.hasChild(buys[car]));
			}
		}
		// With 0 coins no other car is owned, so the play button is in the scene only for car1.
		assertEquals(shown == 0, store.scene.hasChild(store.playbutton));
		assertEquals(shown, Store.setcartype);
	}

	@Test
	public void storeOpenedAgainStartsFromCar1() {
		Store store = openStore(0);
		// Four right taps reach car5. Reopening the store must return to car1, so play sends
		// cartype 0 with no extra lives.
		for (int step = 0; step < 4; step++) {
			Game.tap(store, RIGHT_X, ARROW_Y);
		}
		Game.tap(MenuScreen.menuScreen, 240, 400);
		store = Game.follow(Store.class);
		Game.tap(store, BUY_X, BUY_Y);
		assertEquals("play sends the shown car1", 0, GameScean.cartype);
		assertEquals(0, Store.sendGivelife2 + Store.sendGivelife3);
		Game.tap(store, RIGHT_X, ARROW_Y);
		assertTrue(store.scene.hasChild(store.car2));
		assertEquals(1, Store.setcartype);
	}

	@Test
	public void buyingTakesThePriceAndStoresTheCar() {
		// Car2 costs 500, so 700 drops to 200 in the static, the text and the stored total.
		// car2data is set, and play replaces the buy button.
		Store store = openStore(700);
		Game.tap(store, RIGHT_X, ARROW_Y);
		Game.tap(store, BUY_X, BUY_Y);
		assertEquals(200, GameScean.totalcoins);
		assertEquals("200", Store.settotalscoins.getText().toString());
		SharedPreferences prefs = Game.context().getSharedPreferences("SplashScreen_sportGuru", Context.MODE_PRIVATE);
		assertEquals(200, prefs.getInt("totalcoins", -1));
		assertTrue(prefs.getBoolean("car2data", false));
		assertTrue(store.scene.hasChild(store.playbutton));
		assertFalse(store.scene.hasChild(store.buttonbuycar2));
	}

	@Test
	public void buyWithTooFewCoinsChangesNothing() {
		// 499 is one coin short of car2's 500, so nothing changes and no screen starts.
		Store store = openStore(499);
		Game.tap(store, RIGHT_X, ARROW_Y);
		Game.tap(store, BUY_X, BUY_Y);
		assertEquals(499, GameScean.totalcoins);
		assertFalse(Game.context().getSharedPreferences("SplashScreen_sportGuru", Context.MODE_PRIVATE).getBoolean("car2data", false));
		assertTrue(store.scene.hasChild(store.buttonbuycar2));
		assertNull(Game.next());
	}

	@Test
	public void playStartsTheRaceWithTheShownCarAndItsLives() {
		// car5data marks car5 as owned. Five right taps reach car6 and one left tap returns to
		// car5 (setcartype 4). Its play sends cartype 4 with lives 2 and 3, and the race then
		// starts with 3 lives.
		Game.context().getSharedPreferences("SplashScreen_sportGuru", Context.MODE_PRIVATE).edit().putBoolean("car5data", true).commit();
		Store store = openStore(0);
		for (int step = 0; step < 5; step++) {
			Game.tap(store, RIGHT_X, ARROW_Y);
		}
		Game.tap(store, LEFT_X, ARROW_Y);
		Game.tap(store, BUY_X, BUY_Y);
		assertEquals(4, GameScean.cartype);
		assertEquals(2, Store.sendGivelife2);
		assertEquals(3, Store.sendGivelife3);
		Game.follow(GameScean.class);
		assertEquals(3, Power.lifepowerNO);
	}

	@Test
	public void carPickerButtonsStartTheRaceWithCarTypes() {
		// Each of the four buttons sets cartype to its index and starts GameScean. Game.next is
		// read after each click, so every intent is matched to its own button.
		test picker = Game.open(test.class, new android.content.Intent(Game.context(), test.class));
		int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};
		for (int type = 0; type < 4; type++) {
			picker.findViewById(buttons[type]).performClick();
			assertEquals(type, GameScean.cartype);
			assertEquals(GameScean.class.getName(), Game.next().getComponent().getClassName());
		}
	}
}
