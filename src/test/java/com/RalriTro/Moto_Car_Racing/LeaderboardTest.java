/*
 * Runs the leaderboard flow against a LeaderboardServer on loopback. fresh starts it through
 * Game.leaderboard, which points Config's save and get URLs at it, and stop shuts it after each
 * test. Other players post scores with the same query the game sends. The menu's leaderboard
 * button at (200, 110) prompts for a name when none is stored. The reply fills
 * GlobalLeaderBoardActivity's static list before that screen is started. The request runs off the
 * main thread, so awaitScreen polls in real time for either a started screen or a toast.
 */
package com.RalriTro.Moto_Car_Racing;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dortavex.score.GlobalLeaderBoardActivity;
import com.teldalio.Moto_Car_Racing.R;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import smleaderboard.LeaderboardServer;

/** The menu's leaderboard button, the name prompt and the score upload, against the server's stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {
	private LeaderboardServer server;

	@Before
	public void fresh() throws Exception {
		Game.reset();
		server = Game.leaderboard();
	}

	@After
	public void stop() {
		server.stop();
	}

	/** Another player's device sends its score, as the game does. */
	private void otherPlayer(String device, String name, int score) throws Exception {
		// The smAppId is the SM prefix plus Config.LeaderBoardid, and level is 0. The 200 check
		// fails the test early if the server refused the post.
		HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + "SaveScore?smAppId=SM"
				+ com.dortavex.ads.Config.LeaderBoardid + "&deviceId=" + device + "&name=" + name + "&score=" + score
				+ "&level=0").openConnection();
		assertEquals(200, connection.getResponseCode());
		connection.disconnect();
	}

	private static void enterName(String name) {
		// After the positive button is pressed, the main looper is run so the click's follow-up
		// work begins.
		AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		((EditText) prompt.findViewById(R.id.editTextDialogUserInput)).setText(name);
		prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Game.idle(0);
	}

	/** Waits for the reply of the server, running the main looper meanwhile. */
	private static Intent awaitScreen() throws Exception {
		// At most 300 rounds of 20 ms real waits, about 6 s. It returns once a screen starts or a
		// toast appears. A toast with no screen returns null, which the failure test expects.
		for (int i = 0; i < 300; i++) {
			Intent next = Game.next();
			if (next != null || ShadowToast.getLatestToast() != null) {
				return next;
			}
			Game.waitReal(20);
		}
		return null;
	}

	private static GlobalLeaderBoardActivity board(Intent intent) {
		assertEquals(GlobalLeaderBoardActivity.class.getName(), intent.getComponent().getClassName());
		return Game.open(GlobalLeaderBoardActivity.class, intent);
	}

	private static String row(GlobalLeaderBoardActivity board, int position, int id) {
		ListView list = board.findViewById(R.id.list);
		// Builds the row view straight from the adapter, so no layout pass is needed to read its
		// text.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	@Test
	public void leaderboardAsksForANameThenListsTheRows() throws Exception {
		// Cal's 900 ranks above Bea's 300, so row 0 is rank 1 with Cal. This device never posted,
		// so its rank reads N/A.
		otherPlayer("device-2", "Bea", 300);
		otherPlayer("device-3", "Cal", 900);
		MenuScreen menu = Game.start();
		Game.tap(menu, 200, 110);
		enterName("Racer");
		assertEquals("Racer", Game.context().getSharedPreferences("scoreHanumanRun", Context.MODE_PRIVATE).getString("UserName", ""));
		GlobalLeaderBoardActivity board = board(awaitScreen());
		assertEquals(2, ((ListView) board.findViewById(R.id.list)).getAdapter().getCount());
		assertEquals("1", row(board, 0, R.id.sn));
		assertEquals("Cal", row(board, 0, R.id.name));
		assertEquals("900", row(board, 0, R.id.score));
		assertEquals("Bea", row(board, 1, R.id.name));
		assertEquals("Your rank: N/A", ((Button) board.findViewById(R.id.userposition)).getText().toString());
	}

	@Test
	public void nameOfThreeCharactersIsRefused() throws Exception {
		MenuScreen menu = Game.start();
		Game.tap(menu, 200, 110);
		enterName("Abc");
		assertEquals(Game.context().getString(R.string.namecharlen), ShadowToast.getTextOfLatestToast());
		assertFalse(Game.context().getSharedPreferences("scoreHanumanRun", Context.MODE_PRIVATE).contains("UserName"));
		// The 300 ms of real time gives any request that was sent a chance to start a screen
		// before the null check.
		Game.waitReal(300);
		assertNull(Game.next());
	}

	@Test
	public void unreachableServerShowsTheFailureMessage() throws Exception {
		// With the server stopped and a name already stored, the tap needs no prompt and goes
		// straight to a request that cannot connect.
		server.stop();
		MenuScreen.saveScoreUserName(Game.context(), 0, "Racer");
		MenuScreen menu = Game.start();
		Game.tap(menu, 200, 110);
		assertNull(awaitScreen());
		assertEquals(Game.context().getString(R.string.OnFailure), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void gameOverSendsANewBestScoreThatThenShows() throws Exception {
		otherPlayer("device-2", "Bea", 50);
		// A stored best of 40 under Racer lets the race end upload without a prompt. The tap at
		// (700, 430) starts the race, and the car attached at (-100, 240) leads to the race
		// finishing after 4 s of engine time.
		MenuScreen.saveScoreUserName(Game.context(), 40, "Racer");
		MenuScreen menu = Game.start();
		GameScean race = Game.open(GameScean.class, new Intent(Game.context(), GameScean.class));
		Game.tap(race, 700, 430);
		GameScean.score = 120;
		race.scene.attachChild(new Allcar().getCar(0, race, -100, 240));
		Game.idle(4);
		Game.until("the race ends", race::isFinishing);
		assertEquals(GameOverScreen.class.getName(), Game.next().getComponent().getClassName());
		// The upload runs in the background, so one real second passes before the new best of 120
		// is read back. The board then shows Racer first at rank 1, above Bea's 50.
		Game.waitReal(1000);
		assertEquals(120, Game.context().getSharedPreferences("scoreHanumanRun", Context.MODE_PRIVATE).getInt("bestScore", -1));
		Game.tap(menu, 200, 110);
		GlobalLeaderBoardActivity board = board(awaitScreen());
		assertEquals("Racer", row(board, 0, R.id.name));
		assertEquals("120", row(board, 0, R.id.score));
		assertEquals("Your rank: 1", ((Button) board.findViewById(R.id.userposition)).getText().toString());
	}

	@Test
	public void repliesWithMissingKeysOrNoJsonLeaveNoBrokenRows() throws Exception {
		MenuScreen menu = Game.start();
		// The parser is private, so reflection reaches it and feeds it replies directly.
		Method parse = MenuScreen.class.getDeclaredMethod("parseScoreJsonData", String.class);
		parse.setAccessible(true);
		// A row without a score keeps the empty default and is numbered 1. A non-JSON reply and
		// one with no score array both leave that single row in place.
		parse.invoke(menu, "{\"score\":[{\"name\":\"Bea\"}]}");
		assertEquals("", GlobalLeaderBoardActivity.userPosition);
		assertEquals(1, GlobalLeaderBoardActivity.arr_glArrayList.size());
		assertEquals("Bea", GlobalLeaderBoardActivity.arr_glArrayList.get(0).getName());
		assertEquals("", GlobalLeaderBoardActivity.arr_glArrayList.get(0).getScore());
		assertEquals("1", GlobalLeaderBoardActivity.arr_glArrayList.get(0).getSn());
		parse.invoke(menu, "<html>Bad gateway</html>");
		assertEquals(1, GlobalLeaderBoardActivity.arr_glArrayList.size());
		parse.invoke(menu, "{\"user-position\":\"4\"}");
		assertEquals(1, GlobalLeaderBoardActivity.arr_glArrayList.size());
	}
}
