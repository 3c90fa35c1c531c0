package com.RalriTro.Moto_Car_Racing;

import com.dortavex.ads.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import smleaderboard.LeaderboardServer;

/**
 * Starts the game under Robolectric, its host: the leaderboard stand-in on loopback with Config
 * pointed at it, then SplashScreen, which opens MenuScreen. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGame {

	@Test
	public void play() throws Exception {
		Game.reset();
		LeaderboardServer server = Game.leaderboard();
		System.out.println("Leaderboard stand-in at " + Config.getScoreBaseURL);
		System.out.println("Starting SplashScreen ...");
		MenuScreen menu = Game.start();
		System.out.println("Reached " + menu.getClass().getSimpleName() + ": play, store and sound buttons on its scene: "
				+ (menu.scene.hasChild(menu.play) && menu.scene.hasChild(menu.store) && menu.scene.hasChild(menu.soundon)));
		Game.tap(menu, 240, 400);
		Store store = Game.follow(Store.class);
		System.out.println("Store button opened " + store.getClass().getSimpleName() + " with "
				+ Store.settotalscoins.getText() + " coins");
		server.stop();
	}
}
