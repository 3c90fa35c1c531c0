/*
 * Runs the game's main menu as an AndEngine activity. It loads each button image into its own
 * texture atlas, builds a 480 by 800 portrait scene of touchable sprites, and lays a banner
 * WebView over the bottom of the render surface. Touches on the sprites open other activities,
 * swap the sound icons and flip the static sound flag, or start the leaderboard flow. That flow
 * reads a player name from shared preferences and prompts for one when it is under four
 * characters. It then fetches scores with AsyncHttpClient, parses the JSON into
 * GlobalLeaderBoardActivity's static list and opens that activity. The instance is kept in the
 * static menuScreen once engine options are built, and the static helpers that start activities or
 * dialogs through it depend on that having happened.
 */
package com.RalriTro.Moto_Car_Racing;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.teldalio.Moto_Car_Racing.R;
import com.dortavex.ads.BannerAdvertisment;
import com.dortavex.ads.Config;
import com.dortavex.ads.FullAddScreen;
import com.dortavex.ads.FullScreenAdvertisment;
import com.dortavex.ads.WebViewActivity;
import com.dortavex.score.GlobalLeaderBoardActivity;
import com.dortavex.score.GlobalLeaderboardBean;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuScreen extends SimpleBaseGameActivity{
	/**
	 * Set when engine options are built; manageNavigation and the leaderboard callbacks reach the
	 * activity through this field, so they depend on onCreateEngineOptions having run first.
	 */
	public static MenuScreen menuScreen;
	Sprite play, store, soundon,soundoff, leaderboard, rateapp, moreapps, bg;
	private BitmapTextureAtlas bitmapTextureAtlas_play, bitmapTextureAtlas_buttonall, bitmapTextureAtlas_soundon,bitmapTextureAtlas_soundoff,
			bitmapTextureAtlas_bg, bitmapTextureAtlas_store;
	private ITextureRegion iTextureRegion_play, iTextureRegion_buttonall, iTextureRegion_soundon, iTextureRegion_soundoff, iTextureRegion_bg,
			iTextureRegion_store;
	Scene scene;
	Camera camera;
	ProgressDialog progressDialog;
	/**
	 * Copies of the name and best score kept in shared preferences; gerScoreUserName refreshes
	 * both, giving "" and 0 when nothing is stored.
	 */
	public static String userName = "";
	public static int bestScore = 0;
	/**
	 * Counts calls to manageNavigation; it returns to 0 after a full-screen ad is launched, or to
	 * 1 when an ad still has to be fetched.
	 */
	public static int navigationCounter = 0;
	public static WebView webView;
	public static BannerAdvertisment bannerAdvertisment;
	/**
	 * True while sound is on; the two sound icons set it, and being static it keeps its value when
	 * a new menu scene is built.
	 */
	public static boolean soundhaldal=true; 
	///////// ENGINE
	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera fixes the 480 by 800 world that every sprite coordinate below is given in;
		// FillResolutionPolicy stretches that world to the screen.
		this.camera = new Camera(0,0,480, 800);
		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(),
				camera);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		// Assigned here, before resources and the scene are created, so the static reference
		// exists before any touch handler or static helper can use it.
		menuScreen = this;
		return engineOptions;
	}

	////////// CREATE RESOURCES
	@Override
	protected void onCreateResources() throws IOException {
		// The stored previous score and coin total are loaded into GameScean's statics before any
		// texture work, so they are ready as soon as the menu exists.
		GameScean.privesscore = GameScean.getData(getApplicationContext());
		GameScean.totalcoins = GameScean.getDatacoin(getApplicationContext());
		/////////////////////////// Background//////////////////
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The factory's asset base path is global state, so it is set again before each image to
		// point at that image's folder; each atlas must be at least as large as its image.
		bitmapTextureAtlas_bg = new BitmapTextureAtlas(this.getTextureManager(),
				512, 1024, TextureOptions.NEAREST);
		iTextureRegion_bg = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(bitmapTextureAtlas_bg, this, "menuuu.jpg", 0, 0);
		bitmapTextureAtlas_bg.load();
		///////////////// play////////////////
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		// Each image gets its own atlas, which is loaded right away so the region can be drawn
		// once the scene is built.
		bitmapTextureAtlas_play = new BitmapTextureAtlas(this.getTextureManager(),
				512, 1024, TextureOptions.NEAREST);
		iTextureRegion_play = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(bitmapTextureAtlas_play, this, "playy.png", 0, 0);
		bitmapTextureAtlas_play.load();
		/////////////////// store////////////////
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		bitmapTextureAtlas_store = new BitmapTextureAtlas(this
				.getTextureManager(), 512, 1024, TextureOptions.NEAREST);
		iTextureRegion_store = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(bitmapTextureAtlas_store, this, "store.png", 0, 0);
		bitmapTextureAtlas_store.load();
		/////////////////////// all buttons ////////////////////
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The run image is shared by the leaderboard, rate and more-apps sprites, so this one 128
		// by 128 texture serves all three.
		bitmapTextureAtlas_buttonall = new BitmapTextureAtlas(this
				.getTextureManager(), 128, 128, TextureOptions.NEAREST);
		iTextureRegion_buttonall = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(bitmapTextureAtlas_buttonall, this, "run.png", 0,
						0);
		bitmapTextureAtlas_buttonall.load();
		/////////////////// soundon ////////////////////
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		bitmapTextureAtlas_soundon = new BitmapTextureAtlas(this
				.getTextureManager(), 128, 128, TextureOptions.NEAREST);
		iTextureRegion_soundon = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(bitmapTextureAtlas_soundon, this, "sound_on.png",
						0, 0);
		bitmapTextureAtlas_soundon.load();	
		/////////////////// soundoff ////////////////////
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		bitmapTextureAtlas_soundoff= new BitmapTextureAtlas(this
				.getTextureManager(), 128, 128, TextureOptions.NEAREST);
		iTextureRegion_soundoff = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(bitmapTextureAtlas_soundoff, this, "sound_off.png",
						0, 0);
		bitmapTextureAtlas_soundoff.load();
	}
	////////////////////// onCreateScene ////////////////////////////
	@Override
	protected Scene onCreateScene() {
		// The scene is kept in a field because the sound icon handlers attach and detach children
		// on it after creation.
		scene = new Scene();
		/////////////////////////////////// BACKGROUND ///////////////////////////////////
		bg = new Sprite(240, 400, iTextureRegion_bg,getVertexBufferObjectManager());
		// The background sits at (240,400), the middle of the camera, and is attached first so
		// later sprites draw over it.
		scene.attachChild(bg);
		
		/////////////////////////////////// PLAY ///////////////////////////////////
		play = new Sprite(240, 500, iTextureRegion_play,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// Play opens Store on touch down, the same as the store sprite 100 units below
					// it; returning true marks every touch phase as handled.
					Intent mainIntent = new Intent(MenuScreen.this,
							Store.class);
					startActivity(mainIntent);
				}
				return true;
			}
		};
		scene.attachChild(play);
		scene.registerTouchArea(play);
		/////////////////////////////////// STORE ///////////////////////////////////
		store = new Sprite(240, 400, iTextureRegion_store,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					Intent mainIntent = new Intent(MenuScreen.this,
							Store.class);
					startActivity(mainIntent);
				}
				return true;
			}
		};
		scene.attachChild(store);
		scene.registerTouchArea(store);
		
		/////////////////////////////////// SoundOn////////////////////
		soundon = new Sprite(305, 110, iTextureRegion_soundon,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// Tapping the on icon parks it at (0,0) and puts the off icon at the button
					// spot; both are detached first so the off icon is attached exactly once and
					// ends up as the only sound icon in the scene.
					soundon.setPosition(0, 0);
					soundoff.setPosition(305, 110);
					scene.detachChild(soundon);
					scene.detachChild(soundoff);
					scene.attachChild(soundoff);
					soundhaldal=false;
					
				}
				return true;
			}
		};
			
		/////////////////////////////////// SoundOff////////////////////
		soundoff = new Sprite(305, 110, iTextureRegion_soundoff,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Mirror of the on icon: the off icon is parked at (0,0) and the on icon returns
				// to the button spot as the only attached sound icon.
				if (pSceneTouchEvent.isActionDown()) {
					soundoff.setPosition(0, 0);
					soundon.setPosition(305, 110);
					scene.detachChild(soundoff);
					scene.detachChild(soundon);
					scene.attachChild(soundon);
					soundhaldal=true;
				}
				return true;
			}
		};
		// The off icon is attached before the on icon, so with sound on the on icon comes later in
		// the child list and draws over the off icon at the same spot; both touch areas are
		// registered whichever one is attached.
		scene.attachChild(soundoff);
		scene.attachChild(soundon);
		scene.registerTouchArea(soundon);
		scene.registerTouchArea(soundoff);
		if (!soundhaldal) {
			// Sound was switched off before this menu opened: the off icon shows at the button
			// and the on sprite waits at (0,0), as after a tap on it.
			soundon.setPosition(0, 0);
			scene.detachChild(soundon);
		}
	
		/////////////////////////////////// leaderboard ///////////////////////////////////
		leaderboard = new Sprite(200, 110, iTextureRegion_buttonall,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// The leaderboard acts on touch up, while play and store act on touch down; the
				// work is posted to the UI thread because it may create a ProgressDialog or
				// AlertDialog.
				if (pSceneTouchEvent.isActionUp()) {
					menuScreen.runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							gerScoreUserName(getApplicationContext());
							// The name is re-read from preferences on every tap; more than 3
							// characters counts as a saved name, so "Ann" (3) opens the name
							// prompt while "Anna" (4) goes straight to the score request.
							if (userName.length() > 3) {
								progressDialog=ProgressDialog.show(menuScreen, null,getResources().getString(R.string.gettingleaderboard));
								getScore();
							} else {
								userNameEnput();
							}
						}
					});
					
				}
				return true;
			}
		};
		scene.attachChild(leaderboard);
		scene.registerTouchArea(leaderboard);
		leaderboard.setVisible(false);
		/////////////////////////////////// RATE APPLICATION ///////////////////////////////////
		rateapp = new Sprite(420, 110, iTextureRegion_buttonall,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					// Opens a fixed web page through ACTION_VIEW in whatever app handles it.
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
					startActivity(browserIntent);
				}
				return true;
			}
		};
		scene.attachChild(rateapp);
		scene.registerTouchArea(rateapp);
		rateapp.setVisible(false);
		/////////////////////////////////// moreapps ///////////////////////////////////	
		moreapps = new Sprite(80, 110, iTextureRegion_buttonall,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					// The more-apps sprite passes the application context, which is why
					// rateApplication adds FLAG_ACTIVITY_NEW_TASK before starting the activity.
					rateApplication(getApplication());
				}
				return true;
			}
		};
		scene.attachChild(moreapps);
		scene.registerTouchArea(moreapps);
		moreapps.setVisible(false);
		
		return scene;
	}// ////////////// onCreateScene ENDS

	private void rateApplication(Context ctx) {
		// The market: URI is built from this app's package name, so it points at the listing of
		// whatever package the build uses.
		Uri uri = Uri.parse("market://details?id=" + ctx.getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			// The flag lets a non-activity context such as the application start the activity; if
			// no app handles market: URIs, the ActivityNotFoundException is swallowed and the tap
			// does nothing.
			goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ctx.startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
		} catch (Exception e) {
			System.out.println("Exception "+e);
		}

	}
	/////////////////////////////////////// LAYOUTS(Webview) ///////////////////////////////////////////
	@Override
	protected void onSetContentView() {
		// Replaces the engine's default content view with a FrameLayout that stacks the render
		// surface and a banner WebView, so the banner covers the bottom of the game.
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		// The surface gets the engine as its renderer here, since this override takes over the
		// view setup the base class would otherwise do.
		this.mRenderSurfaceView.setRenderer(this.mEngine, this);
		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				super.createSurfaceViewLayoutParams());
		// The banner is full width and 70 pixels high, pinned to the bottom by gravity.
		final FrameLayout.LayoutParams webViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, 70, Gravity.BOTTOM);
		webView = new WebView(this);
		frameLayout.addView(mRenderSurfaceView, surfaceViewLayoutParams);
		frameLayout.addView(webView, webViewLayoutParams);
		this.setContentView(frameLayout, frameLayoutLayoutParams);
		// The transparent background lets the game show through wherever the banner page paints
		// nothing.
		webView.setBackgroundColor(Color.TRANSPARENT);
		// With no banner URL the view stays in the layout but is made invisible.
		if(BannerAdvertisment.AdsUrl!=null)
		{
			webView.loadUrl(BannerAdvertisment.AdsUrl);
		}else{
			System.out.println("valueeee ads not add"+BannerAdvertisment.AdsUrl);
			webView.setVisibility(View.INVISIBLE);
		}
		// Every touch is consumed by returning true, so the WebView neither scrolls nor follows
		// links itself; only ACTION_DOWN acts, opening the click URL.
		webView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
				{
						StartWebView(BannerAdvertisment.ClickUrl);
						break;
					}
				}
				return true;
			}
		});
	}
	public void StartWebView(String url)
	{
	// An empty URL opens nothing; otherwise WebViewActivity receives the address under the extra
	// key urlToOpen.
	if(url.length()>0){
		Intent intent= new Intent(this, WebViewActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("urlToOpen", url);
		startActivity(intent);
	}
	}
	//////////////////////// Navigation manager ////////////////
	public static void manageNavigation(String CallName) {
			// Acts on every second call. For example, on call 2 with an ad URL known, the ad
			// screen opens and the counter resets to 0. If the URL is null at call 2, an ad fetch
			// starts and the counter drops to 1, so call 3 brings it back to 2 and checks again.
			navigationCounter++;
			if (navigationCounter == 2) {
				if (FullScreenAdvertisment.AdsUrl != null) {
					navigationCounter = 0;
					Intent i = new Intent(menuScreen,FullAddScreen.class);
					i.putExtra("caller", CallName);
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					
					menuScreen.startActivity(i);
				} else {
					FullScreenAdvertisment controller = FullScreenAdvertisment
							.getFullAddController(menuScreen);
					controller.getFullScreenAdd();
					navigationCounter = 1;
				}
		}
	}
	//////////////////////// LEADERBOARD //////////////////////////////
	/** Get Score from server**/
		private void getScore() {
			try {
				// The request asks for up to 100 entries, highest first, at level 0, together with
				// the device id held by SplashScreen.
				RequestParams params = new RequestParams();
				params.put("smAppId", "SM"+Config.LeaderBoardid);
				params.put("limit", "100");
				params.put("order", "DESC");
				params.put("deviceId", "" + SplashScreen.m_androidId);
				params.put("level", "0");

				AsyncHttpClient client = new AsyncHttpClient();
				client.get(Config.getScoreBaseURL, params, new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							byte[] responseBody) {
						// On success the body is parsed, the spinner closed and the leaderboard
						// screen opened; that screen opens even if parsing hit a JSONException.
						parseScoreJsonData(new String(responseBody));
						progressDialog.dismiss();
						Intent i = new Intent(menuScreen,GlobalLeaderBoardActivity.class);
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						menuScreen.startActivity(i);
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error) {
						System.out.println("onFailure "+headers);
						// A failed request closes the progress dialog the caller opened and shows
						// a toast.
						progressDialog.dismiss();
						Toast.makeText(getApplicationContext(), getResources().getString(R.string.OnFailure), Toast.LENGTH_LONG).show();
					}

				});

			} catch (Exception e) {
				System.out.println("Exception "+e);
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.OnException), Toast.LENGTH_LONG).show();
			}
		}

		/** Parse Json Data **/
		private void parseScoreJsonData(String s) {
			try {
				JSONObject mainObject = new JSONObject(s);
				// The score value is read as a string and then parsed; getString returns the JSON
				// text of an array value, so either a nested array or a string holding one parses
				// the same way.
				String array = mainObject.getString("score");
				// The player's position comes from the top-level object and is "" when the key is
				// absent.
				GlobalLeaderBoardActivity.userPosition = getJsonValue("user-position",mainObject);
				JSONArray array2 = new JSONArray(array);
				int length = array2.length();
				// A fresh list replaces the old static one; if the score key is missing or
				// malformed, the exception comes before this line and the previous list stays.
				GlobalLeaderBoardActivity.arr_glArrayList = new ArrayList<GlobalLeaderboardBean>();
				for (int i = 0; i < length; i++) {
					JSONObject childObject = array2.getJSONObject(i);
					GlobalLeaderboardBean glBean = new GlobalLeaderboardBean();
					glBean.setName(getJsonValue("name",childObject));
					glBean.setScore(getJsonValue("score",childObject));
					glBean.setCountry(getJsonValue("country",childObject));
					glBean.setDifficultyLevel(getJsonValue("level",childObject));
					// Rank is the entry's index plus one, so it follows the order the server
					// returns; the first entry is "1".
					glBean.setSn("" + (i + 1));
					
					GlobalLeaderBoardActivity.arr_glArrayList.add(glBean);

				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		/** Get Json Value **/
		private String getJsonValue(String key, JSONObject object) {
			// Any lookup failure, such as a missing key, yields "", so a bad field is blanked
			// rather than dropping the whole entry.
			String s;
			try {
				s = object.getString(key);
			} catch (Exception e) {
				s = "";
			}
			return s;
		}
		
		//////////////////////////////////// Update Score ///////////////////////////////
		protected void scoreSendToServer(String userName, String score) {
			// Sends the name and score as GET parameters to the save URL; the outcome is only
			// logged and nothing is shown to the player.
			try {
				RequestParams params = new RequestParams();
				params.put("smAppId", "SM"+Config.LeaderBoardid);
				params.put("name", userName);
				params.put("score", score);
				params.put("deviceId", SplashScreen.m_androidId);
				params.put("level", 0);
				params.put("comment", "");
				
				AsyncHttpClient client = new AsyncHttpClient();
				client.get(Config.saveScoreBaseURL, params, new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							byte[] responseBody) {
						System.out.println("onSuccess ");
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error) {
						System.out.println("onFailure ");
					}

				});

			} catch (Exception e) {
				System.out.println("Exception "+e);
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.OnException), Toast.LENGTH_LONG).show();
			}
			
		}
	/** UserNameInput **/
	private void userNameEnput() {
		LayoutInflater li = LayoutInflater.from(getApplicationContext());
		View promptsView = li.inflate(R.layout.prompts, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setView(promptsView);
		final EditText userInput = promptsView
				.findViewById(R.id.editTextDialogUserInput);
		// The dialog cannot be dismissed by back or an outside touch; only its two buttons close
		// it.
		alertDialogBuilder.setCancelable(false).setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						String name = userInput.getText().toString();
						// The 4-character threshold matches the leaderboard tap; a valid name is
						// saved with the current bestScore before scores are fetched. A shorter
						// name only shows a toast, and since the positive button still closes the
						// dialog, the player must tap the leaderboard again.
						if (name.length() > 3) {
							saveScoreUserName(getApplicationContext(), bestScore,
									name);
							progressDialog=ProgressDialog.show(menuScreen, null,getResources().getString(R.string.gettingleaderboard));
							getScore();
						} else {
							Toast.makeText(getApplicationContext(),
									R.string.namecharlen, Toast.LENGTH_SHORT)
									.show();
						}
					}
				}).setNegativeButton(R.string.cancelText,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}
	public static void saveScoreUserName(Context context, int bestscore,
			String name) {
		// The same private preferences file and the keys bestScore and UserName are used by
		// gerScoreUserName, so the two must change together.
		SharedPreferences sharedpreferences = context.getSharedPreferences(
				"scoreHanumanRun", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedpreferences.edit();
		editor.putInt("bestScore", bestscore);
		editor.putString("UserName", name);
		// commit writes synchronously, so the reload right after reads the new values and the
		// statics match what is stored.
		editor.commit();
		gerScoreUserName(context);
	}

	public static void gerScoreUserName(Context context) {
		SharedPreferences sharedpreferences = context.getSharedPreferences(
				"scoreHanumanRun", Context.MODE_PRIVATE);
		bestScore = sharedpreferences.getInt("bestScore", 0);
		userName = sharedpreferences.getString("UserName", "");
	}
	@Override
	public void onBackPressed() {
		// Back counts as a navigation for ad pacing before the exit dialog appears.
		manageNavigation("MenuScreen");
		// Yes sends the player to the home screen without finishing this activity, so the menu
		// stays in its task; No only closes the dialog.
		new AlertDialog.Builder(this)
		.setIcon(R.drawable.ic_launcher)
	    .setTitle("Exit")
	    .setMessage("Are you sure?")
	    .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
	        @Override
	        public void onClick(DialogInterface dialog, int which) { 
	        	// go to the home screen
	        	Intent intent = new Intent(Intent.ACTION_MAIN);
	        	intent.addCategory(Intent.CATEGORY_HOME);
	        	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        	startActivity(intent);
	        }
	     })
	    .setNegativeButton("No", null)
	    .show();
	}
}
