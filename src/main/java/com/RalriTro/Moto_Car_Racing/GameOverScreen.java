/*
 * Shows the end-of-race screen. The run's score and coins arrive as intent extras, the best score
 * and the coin total are updated in a shared preferences file, and three buttons lead to a new
 * race, the main menu or the store. AndEngine calls onCreateEngineOptions, then onCreateResources,
 * then onCreateScene, so the Text objects made in onCreateResources exist before they are filled
 * and attached. Every exit path resets shared static state in GameScean, Allcar and Power before
 * starting the next activity. onSetContentView lays a banner WebView over the bottom of the game
 * view.
 */
package com.RalriTro.Moto_Car_Racing;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dortavex.ads.BannerAdvertisment;
import com.dortavex.ads.WebViewActivity;

import java.io.IOException;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class GameOverScreen extends SimpleBaseGameActivity{

	Camera camera;
	Scene scene;
	Sprite bg,gameover,replay,home,shope;	
	/**
	 * Replaced each time onSetContentView runs.
	 */
	public static WebView webView;
	public static BannerAdvertisment bannerAdvertisment;

	private BitmapTextureAtlas bitmapTextureAtlas_bg;
	private ITextureRegion iTextureRegion_bg;

	private BitmapTextureAtlas bitmapTextureAtlas_buttonall;
	private ITextureRegion iTextureRegion_buttonall;

	//coins
	public static Text Coins;
	/**
	 * These Text fields are static and recreated on each pass through onCreateResources;
	 * setscoreandcoins and onCreateScene both depend on them existing.
	 */
	public static Text setcoins;
	//score
	public static Text Highescore;
	public static Text setscore;

	public static Font font;

	private BitmapTextureAtlas bitmapTextureAtlas_gameoverscreen;
	private ITextureRegion iTextureRegion_gameoverscreen;

	/**
	 * Copied from the intent extras by setscoreandcoins; coins is the amount Savecoins adds to the
	 * saved total.
	 */
	int score;
	int coins;

	@Override
	public EngineOptions onCreateEngineOptions() {

		// A portrait 480x800 world; FillResolutionPolicy stretches it over the whole screen, so
		// the aspect ratio is not kept.
		camera = new Camera(0,0, 480, 800);
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), camera);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		return engineOptions;
	}

	@Override
	protected void onCreateResources() throws IOException {

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		bitmapTextureAtlas_bg= new BitmapTextureAtlas(getTextureManager(), 512, 1024, TextureOptions.NEAREST);       	
		iTextureRegion_bg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas_bg, this, "menuuu1.jpg", 0, 0);
		bitmapTextureAtlas_bg.load();

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		bitmapTextureAtlas_gameoverscreen= new BitmapTextureAtlas(getTextureManager(), 512, 1024, TextureOptions.NEAREST);       	
		iTextureRegion_gameoverscreen = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas_gameoverscreen, this, "gameoverscreen.png", 0, 0);
		bitmapTextureAtlas_gameoverscreen.load();

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		bitmapTextureAtlas_buttonall= new BitmapTextureAtlas(getTextureManager(), 64, 64, TextureOptions.NEAREST);       	
		iTextureRegion_buttonall = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas_buttonall, this, "run2.png", 0, 0);
		bitmapTextureAtlas_buttonall.load();

		font = FontFactory.createFromAsset(getFontManager(), getTextureManager(), 256, 256, getAssets(), "fnt/cordiab.ttf",40.0f, true, Color.WHITE);
		font.load();

		// The fifth argument is the most characters the Text can later show: 100 for the score, 10
		// for the other two; in AndEngine, setText with a longer string fails.
		setscore = new Text(290f, 440f, font, "1234", 100, getVertexBufferObjectManager());
		
		Highescore = new Text(290f, 380f, font, "1234", 10, getVertexBufferObjectManager());
		setcoins = new Text(290f, 320f, font, "1234", 10, getVertexBufferObjectManager());
		
		
		// Must run after the Texts above exist, since it writes into setscore and setcoins.
		setscoreandcoins();
		
		
		// Compares the static GameScean.score, not the score extra, against the stored best, and a
		// tie falls to the else branch. For example, a best of 500 and a score of 620 saves and
		// shows 620, while a score of 500 shows the stored 500.
		if(GameScean.privesscore<GameScean.score){
			SharedPreferences fifa_pref= getApplicationContext().getSharedPreferences("SplashScreen_sportGuru",
					MODE_PRIVATE);
			SharedPreferences.Editor editor_pref= fifa_pref.edit();
			editor_pref.putInt("Highscore",GameScean.score);

			editor_pref.commit();
			Highescore.setText("" +GameScean.score);
			
		}
		else {
			Highescore.setText("" +GameScean.privesscore);
			
		}

		// Runs on every pass through onCreateResources and adds this run's coins to the running
		// total.
		Savecoins();
	}

	@Override
	protected Scene onCreateScene() {

		scene  = new Scene();

		// Positions are in the 480x800 camera; the three buttons below share one 64x64 region and
		// are hidden after their touch areas are registered.
		bg = new Sprite(240,400, iTextureRegion_bg,getVertexBufferObjectManager());
		scene.attachChild(bg);
		gameover = new Sprite(240,340, iTextureRegion_gameoverscreen,getVertexBufferObjectManager());
		scene.attachChild(gameover);

		

		scene.attachChild(setscore);
		scene.attachChild(setcoins);
		scene.attachChild(Highescore);
		
		//Replay
		replay= new Sprite(120,200, iTextureRegion_buttonall,getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Only the touch-down acts; returning true below also consumes the move and up
				// events.
				if((pSceneTouchEvent.isActionDown()) )
				{
					Store.touchritbutton=true;
					GameScean.startgamesccration = false;
					// Freezing this scene stops further updates here while the next activity
					// starts.
					scene.setIgnoreUpdate(true);
					Allcar. Stopcollisionafatrpwr = true;
					Allcar.controalrightsidecolisioncar=true;
					GameScean.maximspeed=0.0f;
					GameScean.score = 0;
					GameScean.coin = 0;
					Power.lifepowerNO=1;
					GameScean.Maxlifepower=1;
					GameScean.startgame = false;
					Allcar. Stopcollisionafatrpwr = true;
					Allcar.controalrightsidecolisioncar=true;
					GameScean.privesscore=GameScean.getData(getApplicationContext());
					Intent mainIntent = new Intent(GameOverScreen.this, 
							GameScean.class);
					GameOverScreen.this.startActivity(mainIntent);
					// Replay finishes this screen, unlike home and store, which leave it on the
					// back stack.
					finish();
				}
				return true;
			}
		};
		scene.attachChild(replay);
		scene.registerTouchArea(replay);
		replay.setVisible(false);
		
		
		//Home
		home= new Sprite(240,200, iTextureRegion_buttonall,getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if((pSceneTouchEvent.isActionDown()) )
				{
					GameScean.startgamesccration = false;
					Store.touchritbutton=true;
					// Home, store and back also clear the Store car choice and the extra-life
					// counters, which replay keeps.
					Store.setcartype=0;
							Store.Givelife2=0;
							Store.Givelife3=0;
							Store.sendGivelife2=0;
							Store. sendGivelife3=0;
					scene.setIgnoreUpdate(true);
					Allcar. Stopcollisionafatrpwr = true;
					Allcar.controalrightsidecolisioncar=true;
					GameScean.maximspeed=0.0f;
					GameScean.score = 0;
					GameScean.coin = 0;
					Power.lifepowerNO=1;
					GameScean.Maxlifepower=1;
					GameScean.startgame = false;
					Allcar. Stopcollisionafatrpwr = true;
					Allcar.controalrightsidecolisioncar=true;

					
					Intent mainIntent = new Intent(GameOverScreen.this, 
							MenuScreen.class);
					GameOverScreen.this.startActivity(mainIntent);
				}
				return true;
			}
		};
		scene.attachChild(home);
		home.setVisible(false);
		scene.registerTouchArea(home);
		
		//Shope
		shope= new Sprite(360,200, iTextureRegion_buttonall,getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if((pSceneTouchEvent.isActionDown()) )
				{
					GameScean.startgamesccration = false;
					Store.touchritbutton=true;
							Store.setcartype=0;
							Store.Givelife2=0;
							Store.Givelife3=0;
							Store.sendGivelife2=0;
							Store. sendGivelife3=0;
					scene.setIgnoreUpdate(true);
					Allcar. Stopcollisionafatrpwr = true;
					Allcar.controalrightsidecolisioncar=true;
					GameScean.maximspeed=0.0f;
					GameScean.score = 0;
					GameScean.coin = 0;
					Power.lifepowerNO=1;
					GameScean.Maxlifepower=1;
					GameScean.startgame = false;
					Allcar. Stopcollisionafatrpwr = true;
					Allcar.controalrightsidecolisioncar=true;

					// As replay does, the high score is reloaded so that the next game-over compares
					// against the value just saved.
					GameScean.privesscore=GameScean.getData(getApplicationContext());
				
					Intent mainIntent = new Intent(GameOverScreen.this, 
							Store.class);
					GameOverScreen.this.startActivity(mainIntent);
				}
				return true;
			}
		};
		scene.attachChild(shope);
		shope.setVisible(false);
		scene.registerTouchArea(shope);
		return scene;

	}
	/**
	 * getExtras() returns null when the intent carries no extras, so the launching intent must
	 * supply them; a missing key reads as 0.
	 */
	public void setscoreandcoins(){

		Bundle b=getIntent().getExtras();
		score = b.getInt("score");
		setscore.setText("" + score);
		
		coins = b.getInt("coin");
		setcoins.setText("" + coins);
		
	
	}
	
	public void Savecoins(){
		
		
		// Example: a saved total of 300 and 45 coins this run give 345, written under totalcoins.
		GameScean.totalcoins=coins+GameScean.totalcoins;
		SharedPreferences fifa_pref= getApplicationContext().getSharedPreferences("SplashScreen_sportGuru",
				MODE_PRIVATE);
		SharedPreferences.Editor editor_pref= fifa_pref.edit();
		editor_pref.putInt("totalcoins",GameScean.totalcoins);

		// commit() writes synchronously on the calling thread.
		editor_pref.commit();
	}

	@Override
	public void onBackPressed() {
		// Back resets what the home button resets; super.onBackPressed closes this screen.
		GameScean.startgamesccration = false;
		Store.touchritbutton=true;
		Store.setcartype=0;
		Store.Givelife2=0;
		Store.Givelife3=0;
		Store.sendGivelife2=0;
		Store.sendGivelife3=0;
		GameScean.Maxlifepower=1;
		Power.lifepowerNO=1;
		scene.setIgnoreUpdate(true);
		Allcar.Stopcollisionafatrpwr = true;
		Allcar.controalrightsidecolisioncar=true;
		GameScean.maximspeed=0.0f;
		GameScean.score = 0;
		GameScean.coin = 0;
		GameScean.startgame = false;
		
		Intent mainIntent = new Intent(GameOverScreen.this, MenuScreen.class);
		GameOverScreen.this.startActivity(mainIntent);
		super.onBackPressed();
	}
	@Override
	protected void onSetContentView() {

		final FrameLayout frameLayout = new FrameLayout(this);
		final android.widget.FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(

				android.view.ViewGroup.LayoutParams.FILL_PARENT,
				android.view.ViewGroup.LayoutParams.FILL_PARENT);

		// mRenderSurfaceView is the base-class field the engine renders into, so it has to be
		// assigned here, where the layout is built by hand.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		this.mRenderSurfaceView.setRenderer(this.mEngine, this);

		final android.widget.FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				(ViewGroup.MarginLayoutParams) SimpleBaseGameActivity.createSurfaceViewLayoutParams());

		// The banner spans the full width, 70 pixels high, pinned to the bottom and drawn over the
		// game view because it is added second.
		final android.widget.FrameLayout.LayoutParams webViewLayoutParams = new FrameLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.FILL_PARENT, 70,Gravity.BOTTOM);

		webView = new WebView(this);
		frameLayout.addView(this.mRenderSurfaceView,surfaceViewLayoutParams);
		frameLayout.addView(webView,webViewLayoutParams);
	
		this.setContentView(frameLayout,frameLayoutLayoutParams);
		webView.setBackgroundColor(Color.TRANSPARENT);
		// Without an ad URL the banner is hidden but still takes up its place in the layout.
		if (BannerAdvertisment.AdsUrl != null)
			webView.loadUrl(BannerAdvertisment.AdsUrl);
		else {
			System.out.println("valueeee ads not add" + BannerAdvertisment.AdsUrl);
			webView.setVisibility(View.INVISIBLE);
		}
		webView.setOnTouchListener(new View.OnTouchListener() {
			@Override

			public boolean onTouch(View v, android.view.MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// Any touch-down opens ClickUrl in WebViewActivity; returning true consumes
					// every event, so the page itself never receives touches.
					StartWebView(BannerAdvertisment.ClickUrl);
					break;
				default:
					break;
				}
				
				return true;
			}
		});
	}
	public void StartWebView(String url) {
		// url must not be null; an empty string opens nothing.
		if (url.length() > 0) {
			Intent intent = new Intent(GameOverScreen.this, WebViewActivity.class);
			// FLAG_ACTIVITY_NEW_TASK starts the page activity in a new task; the URL travels in
			// the urlToOpen extra.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("urlToOpen", url);
			GameOverScreen.this.startActivity(intent);

		}
	}
}
