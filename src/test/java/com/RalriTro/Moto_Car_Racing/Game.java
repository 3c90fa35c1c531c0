package com.RalriTro.Moto_Car_Racing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dortavex.ads.BannerAdvertisment;
import com.dortavex.ads.Config;
import com.dortavex.ads.FullScreenAdvertisment;
import com.dortavex.score.GlobalLeaderBoardActivity;
import com.dortavex.score.GlobalLeaderboardBean;
import com.sm.smadslib.SMAdsController;

import java.time.Duration;
import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import smleaderboard.LeaderboardServer;

/** Drives the game as a player does: starts it, follows its intents, taps the render view, lets time pass. */
final class Game {
	static final String DEVICE = "device-1";
	static Sensor accelerometer;

	/** The game keeps its state in statics: each test starts from a fresh install. */
	static void reset() throws Exception {
		GameScean.startgame = GameScean.startgamesccration = false;
		GameScean.isSpeed = GameScean.isSpeeddown = false;
		GameScean.score = GameScean.coin = GameScean.totalcoins = GameScean.privesscore = 0;
		GameScean.maximspeed = 0;
		GameScean.cartype = 0;
		GameScean.Maxlifepower = 1;
		GameScean.changrandamno = GameScean.changrandamnoVLC = 0;
		Power.lifepowerNO = 1;
		Power.powerNO = 0;
		Power.power = Power.trbopower = null;
		Allcar.Stopcollisionafatrpwr = Allcar.controalrightsidecolisioncar = true;
		Allcar.carSprite = Allcar.Hadals = Allcar.HadalsVLC = null;
		Allcar.coinsSprite = null;
		Allcar.managecarspeed = Allcar.managehadalspeed = 0;
		Store.touch = 1;
		Store.touchlft = 121;
		Store.touchritbutton = true;
		Store.setcartype = Store.Givelife2 = Store.Givelife3 = Store.sendGivelife2 = Store.sendGivelife3 = 0;
		MenuScreen.navigationCounter = 0;
		MenuScreen.soundhaldal = true;
		MenuScreen.userName = "";
		MenuScreen.bestScore = 0;
		BannerAdvertisment.AdsUrl = FullScreenAdvertisment.AdsUrl = null;
		BannerAdvertisment.ClickUrl = FullScreenAdvertisment.ClickUrl = "";
		SMAdsController.bannerAd = SMAdsController.fullScreenAd = null;
		GlobalLeaderBoardActivity.arr_glArrayList = new ArrayList<GlobalLeaderboardBean>();
		GlobalLeaderBoardActivity.userPosition = "";
		java.lang.reflect.Field ads = FullScreenAdvertisment.class.getDeclaredField("fullScreenAdvertisment");
		ads.setAccessible(true);
		ads.set(null, null);
		Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
		SensorManager sensors = (SensorManager) context().getSystemService(Context.SENSOR_SERVICE);
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
	}

	static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/** Launches SplashScreen and follows it to MenuScreen. */
	static MenuScreen start() {
		Robolectric.buildActivity(SplashScreen.class).setup();
		idle(2.5);
		return follow(MenuScreen.class);
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static Intent next() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Opens the screen that the game started last, from the intent it gave. */
	static <T extends Activity> T follow(Class<T> screen) {
		Intent intent = next();
		assertNotNull("no screen was started", intent);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return open(screen, intent);
	}

	/** Lets the engine and the main looper run for that many seconds of the game's clock. */
	static void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** Waits real time for the game's own threads, running the main looper meanwhile. */
	static void waitReal(long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Waits real time, at most 20 s, until the game's own threads have brought that about. */
	static void until(String what, java.util.function.BooleanSupplier done) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean(); Thread.sleep(20)) {
			assertTrue("timed out waiting until " + what, System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static void tap(SimpleBaseGameActivity screen, float x, float y) {
		touch(screen, MotionEvent.ACTION_DOWN, x, y);
		touch(screen, MotionEvent.ACTION_UP, x, y);
	}

	/** A finger on the render view at camera coordinates (x from the left, y up from the bottom). */
	static void touch(SimpleBaseGameActivity screen, int action, float x, float y) {
		View view = find(screen.getWindow().getDecorView());
		Camera camera = screen.getEngine().getCamera();
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / camera.getWidth(),
				(camera.getHeight() - y) * view.getHeight() / camera.getHeight(), 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	private static View find(View view) {
		if (view instanceof RenderSurfaceView) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Tilts the device: the accelerometer reads y. */
	static void tilt(float y) {
		SensorManager sensors = (SensorManager) context().getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {0, y, 0}).build());
	}

	/** Starts the leaderboard stand-in on loopback and points the game at it. */
	static LeaderboardServer leaderboard() throws Exception {
		LeaderboardServer server = new LeaderboardServer(0);
		Config.saveScoreBaseURL = server.getBaseUrl() + "SaveScore?";
		Config.getScoreBaseURL = server.getBaseUrl() + "GetScore?";
		return server;
	}
}
