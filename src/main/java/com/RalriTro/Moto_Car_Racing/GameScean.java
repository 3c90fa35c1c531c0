package com.RalriTro.Moto_Car_Racing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;

import java.io.IOException;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * Activity for one race. It loads textures and sounds, lays out the on-screen counters and
 * buttons, runs the spawn timers, steers the main car by tilt, and holds the collision handlers.
 * Game state sits in static fields shared with other classes.
 */
public class GameScean extends SimpleBaseGameActivity implements IAccelerationListener {
	 Camera camera;
	public static boolean car1data = false;

	public static boolean car2data = false;

	public static boolean car3data = false;

	public static boolean car4data = false;

	public static boolean car5data = false;
	public static boolean car6data = false;
	public static GameScean gameScean;
	public GameScean() {
		super();
		// Each new activity instance replaces this static reference, and Updatescore posts to the
		// UI thread through it.
		gameScean = this;
	}

	Scene scene;
	public static Sprite run;
	public static Sprite brake;
	public static Sprite carcollision;
	public static Sprite carcollisionlft;
	public static Sprite carcollisionfrnt;
	public static Sprite spritepolice,spritepoliceVLC;
	public static Sprite power;
	public static Sprite maincar, buttonall, gameover;
	private ITextureRegion iTextureRegion_carcollision,iTextureRegion_Coin;
	private ITextureRegion iTextureRegion_powerbar;

	private ITextureRegion iTextureRegion_scorebar;
	private ITextureRegion iTextureRegion_score;
	private ITextureRegion iTextureRegion_lifebg;
	private ITextureRegion iTextureRegion_buttonall,iTextureRegion_pause,iTextureRegion_resume;
	private ITextureRegion iTextureRegion_carcollisionlft;
	private ITextureRegion iTextureRegion_carcollisionfrnt;
	private ITextureRegion iTextureRegion_lifecar;

	private ITextureRegion iTextureRegion_power;
	private ITextureRegion iTextureRegion_run, iTextureRegion_brak;
	private BitmapTextureAtlas bitmapTextureAtlas_carcollisin,bitmapTextureAtlas_Coin;
	private BitmapTextureAtlas bitmapTextureAtlas_powerbar;
	private BitmapTextureAtlas bitmapTextureAtlas_pause,bitmapTextureAtlas_resume;

	private BitmapTextureAtlas bitmapTextureAtlas_carcollisinlft,bitmapTextureAtlas_carcollisionVLC;
	private BitmapTextureAtlas bitmapTextureAtlas_carcollisionfrnt;
	private BitmapTextureAtlas  bitmapTextureAtlas_scorebar;
	private BitmapTextureAtlas  bitmapTextureAtlas_score;
	private BitmapTextureAtlas  bitmapTextureAtlas_lifebg;
	private BitmapTextureAtlas bitmapTextureAtlas_lifecar;
	private BitmapTextureAtlas bitmapTextureAtlas_buttonall;
	private BitmapTextureAtlas bitmapTextureAtlas_carcollisionright;

	private BitmapTextureAtlas bitmapTextureAtlas_blast;
	private BitmapTextureAtlas bitmapTextureAtlas_power;
	private BitmapTextureAtlas bitmapTextureAtlas_run, bitmapTextureAtlas_brak,bitmapTextureAtlas_turbo;

	private TiledTextureRegion TextureRegion_carcollisionright,TextureRegion_carcollisionVLC;
	private TiledTextureRegion TextureRegion_blast;
	private TiledTextureRegion TextureRegion_power;
	private ITextureRegion iTextureRegion_turbo;
	public static boolean startgame = false;
	public static boolean startgamesccration = false;
	/**
	 * These copy the carNdata values once at class load, when all are still false. Later reads
	 * into carNdata do not change them.
	 */
	public static boolean car1dataupdate = car1data;
	public static boolean car2dataupdate = car2data;
	public static boolean car3dataupdate = car3data;
	public static boolean car4dataupdate = car4data;
	public static boolean car5dataupdate = car5data;
	public static boolean car6dataupdate = car6data;
	private String carNamelife[] = { "car1life", "carlise2", "carlise3",
			"carlise4", "carlise5", "carlise6" };

	private int[] width = { 53, 53, 53, 53, 53, 53 };
	private int[] heigth = { 23, 23, 23, 23, 23, 23 };

	public static boolean isSpeed = true;
	public static boolean isSpeeddown = true;
	public static int parallaxValue = 0;
	public static Font font;
	public static float maximspeed = 0;
	public static int score = 0;
	public static Text countscore,power_no_for_use,countcoin;
	public static Sprite scorebar,scorebar2,life,lifecar,lifecar2,powerbar, spritetrubo,pause,resume;
	public static AnimatedSprite animatedSpritepower,animatedSpriteblast,carcollisionrightside,carcollisionrightsideVLC;
	public static int coin = 0;
	public static int Maxlifepower=1,Highscore,privesscore,totalcoins;
	public static Music CoincollisioMusic, GetpowerMusic;
	public static PhysicsHandler handler,maincarhandler;
	public static Music backgroundMusic;
	public static Music hadalscollisioMusic;
	public static boolean car2draw = true;
	public static int cartype;
	public static Music brak;

	public static boolean controalrunbutton = false, aftartrubop = true;
	PhysicsWorld PhysicsWorld;
	// 1 while the power animation is not attached to the scene, 2 while it is
	int drawpower = 1;
	// count the powers used and the presses and releases of run, so that only the latest timer or
	// speed loop acts, in this race or one left before
	static volatile int poweruse, speedloop, speeddownloop;
	// One maker of each kind for the race, so each image is loaded once and its sprites share it.
	private final Allcar allcar = new Allcar();
	private final Power powers = new Power();
	private final Maincar maincars = new Maincar();

	// this method define engine main properties like
	// camera width, height,full screen or not , orpation mode
	public EngineOptions onCreateEngineOptions() {
		// camera define which area we show
		camera = new Camera(0, 0, 800, 480);

		// 800x480 is the coordinate space for every position in this class. FillResolutionPolicy
		// stretches it over the whole screen without keeping the aspect ratio.
		EngineOptions options = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
				camera);
		// Without music enabled here the engine has no music manager, and the MusicFactory calls
		// in onCreateResources would throw IllegalStateException.
		options.getAudioOptions().setNeedsMusic(true);
		return options;

	}

	protected void onCreateResources() throws IOException {
		// Glyphs are drawn into a 256x256 texture at size 30 with antialiasing, in white.
		font = FontFactory.createFromAsset(getFontManager(),
				getTextureManager(), 256, 256, this.getAssets(),
				"fnt/cordiab.ttf", 30, true, Color.WHITE);
		font.load();

		// ******************** bitmapTextureAtlas_carcollisin*//
		// set the assets base path
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// this bitmap holds the sprite
		bitmapTextureAtlas_carcollisin = new BitmapTextureAtlas(
				getTextureManager(), 128, 128, TextureOptions.NEAREST);
		// we need to set a texture region where will the sprite located on the
		// bitmap
		// that variable will be used for creating our sprite
		// createFromAsset we need to attach which context,
		// we can get the context using this
		// on which bitmap set TextureRegionFactory will be set
		// which image we have to set
		// 0,0 location of sprite on the bitmap
		// you can make sure your image is on the assets folder
		iTextureRegion_carcollision = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(bitmapTextureAtlas_carcollisin, this,
						"collisionwcar.png" // 128x128
						, 0, 0);
		// call bitmapTextureAtlas_carcollisin.load after callin engine created
		// method
		bitmapTextureAtlas_carcollisin.load();


		// ******************** car life*//
		// set the assets base path
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The life-icon image is chosen by cartype, so cartype must be 0 to 5 before resources
		// load. Each atlas is exactly 53x23, so the chosen image must be no larger.
		bitmapTextureAtlas_lifecar = new BitmapTextureAtlas(
				getTextureManager(), width[cartype],
				heigth[cartype], TextureOptions.NEAREST);
		iTextureRegion_lifecar = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(bitmapTextureAtlas_lifecar, this,
						carNamelife[cartype]+".png" // 53x23
						, 0, 0);
		bitmapTextureAtlas_lifecar.load();

		// ******************** bitmapTextureAtlas_carcollisinlft*//
		// this bitmap holds the sprite
		bitmapTextureAtlas_carcollisinlft = new BitmapTextureAtlas(
				getTextureManager(), 128, 8, TextureOptions.NEAREST);
		// we need to set a texture region where will the sprite located on the
		// bitmap
		// that variable will be used for creating our sprite
		// createFromAsset we need to attach which context,
		// we can get the context using this
		// on which bitmap set TextureRegionFactory will be set
		// which image we have to set
		// 0,0 location of sprite on the bitmap
		// you can make sure your image is on the assets folder
		iTextureRegion_carcollisionlft = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(bitmapTextureAtlas_carcollisinlft, this,
						"collisionwcar.png" // 128x8
						, 0, 0);
		// call bitmapTextureAtlas_carcollisinlft.load after calling engine
		// created method
		bitmapTextureAtlas_carcollisinlft.load();

		// ==========================carcollisionfrnt=============================//
		// bitmapTextureAtlas_carcollisionfrnt
		// this bitmap holds the sprite
		bitmapTextureAtlas_carcollisionfrnt = new BitmapTextureAtlas(
				getTextureManager(), 8, 32, TextureOptions.NEAREST);
		// we need to set a texture region where will the sprite located on the
		// bitmap
		// that variable will be used for creating our sprite
		// createFromAsset we need to attach which context,
		// we can get the context using this
		// on which bitmap set TextureRegionFactory will be set
		// which image we have to set
		// 0,0 location of sprite on the bitmap
		// you can make sure your image is on the assets folder
		iTextureRegion_carcollisionfrnt = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(bitmapTextureAtlas_carcollisionfrnt, this,
						"collisionwcar2.png" // 8X32
						, 0, 0);
		// call bitmapTextureAtlas_carcollisionfrnt.load after calling engine
		// created method
		bitmapTextureAtlas_carcollisionfrnt.load();
		// =============Coin===================
		bitmapTextureAtlas_Coin = new BitmapTextureAtlas(
				getTextureManager(), 64, 64, TextureOptions.NEAREST);
		iTextureRegion_Coin = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(bitmapTextureAtlas_Coin, this, "pls.png", 0, 0);
		bitmapTextureAtlas_Coin.load();
		// =================bitmapTextureAtlas_carcollisionright========
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		bitmapTextureAtlas_carcollisionright = new BitmapTextureAtlas(
				getTextureManager(), 128, 1048,
				TextureOptions.NEAREST);
		TextureRegion_carcollisionright = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(bitmapTextureAtlas_carcollisionright,
						this, "barrierr.png", 0, 0, 1, 8);
		bitmapTextureAtlas_carcollisionright.load();

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		bitmapTextureAtlas_carcollisionVLC = new BitmapTextureAtlas(
				getTextureManager(), 128, 2048,
				TextureOptions.NEAREST);
		TextureRegion_carcollisionVLC = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(bitmapTextureAtlas_carcollisionVLC,
						this, "barrierrr2.png", 0, 0, 1, 5);
		bitmapTextureAtlas_carcollisionVLC.load();


		// ================for hes blast================//
		// set the assets base path
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// this bitmap holds the sprite
		bitmapTextureAtlas_blast = new BitmapTextureAtlas(
				getTextureManager(), 512, 128, TextureOptions.NEAREST);
		// we need to set a texture region where will the sprite located on the
		// bitmap
		// that variable will be used for creating our sprite
		// on which bitmap set TextureRegionFactory will be set
		// which image we have to set
		// 0,0 location of sprite on the bitmap
		// 6,1 is the number of columns and rows of tiles in the source image.
		// you can make sure your image is on the assets folder
		TextureRegion_blast = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(bitmapTextureAtlas_blast, getAssets(),
						"hed_hit.png", 0, 0, 6, 1);// 512X128
		// call bitmapTextureAtlas_blast.load after callin engine created method
		bitmapTextureAtlas_blast.load();
		// ==================damge power==============///
		// set the assets base path
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// this bitmap holds the sprite
		bitmapTextureAtlas_power = new BitmapTextureAtlas(
				getTextureManager(), 256, 128, TextureOptions.NEAREST);
		// we need to set a texture region where will the sprite located on the
		// bitmap
		// that variable will be used for creating our sprite
		// on which bitmap set TextureRegionFactory will be set
		// which image we have to set
		// 0,0 location of sprite on the bitmap
		// 2,1 is the number of columns and rows of tiles in the source image.
		// you can make sure your image is on the assets folder
		TextureRegion_power = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(bitmapTextureAtlas_power, getAssets(),
						"power.png", 0, 0, 2, 1);// 256X128
		// call bitmapTextureAtlas_power.load after callin engine created method
		bitmapTextureAtlas_power.load();

		// ************************************//
		// ======= brak==========//
		// set the assets base path
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// this bitmap holds the sprite
		bitmapTextureAtlas_brak = new BitmapTextureAtlas(getTextureManager(),
				128, 128, TextureOptions.NEAREST);
		// we need to set a texture region where will the sprite located on the
		// bitmap
		// that variable will be used for creating our sprite
		// createFromAsset we need to attach which context,
		// we can get the context using this
		// on which bitmap set TextureRegionFactory will be set
		// which image we have to set
		// 0,0 location of sprite on the bitmap
		// you can make sure your image is on the assets folder
		iTextureRegion_brak = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(bitmapTextureAtlas_brak, this, "brk.png", 0, 0);// 128X128
		// call bitmapTextureAtlas_brak.load after callin engine created method
		bitmapTextureAtlas_brak.load();
		// ************************************//
		// ********** run logo***********//
		// set the assets base path
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// this bitmap holds the sprite
		bitmapTextureAtlas_run = new BitmapTextureAtlas(getTextureManager(),
				128, 128, TextureOptions.NEAREST);
		// we need to set a texture region where will the sprite located on the
		// bitmap
		// that variable will be used for creating our sprite
		// createFromAsset we need to attach which context,
		// we can get the context using this
		// on which bitmap set TextureRegionFactory will be set
		// which image we have to set
		// 0,0 location of sprite on the bitmap
		// you can make sure your image is on the assets folder
		iTextureRegion_run = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(bitmapTextureAtlas_run, this, "run.png", 0, 0);// run.png
		// 128X128
		// call bitmapTextureAtlas_run.load after callin engine created method
		bitmapTextureAtlas_run.load();
		// ************************************//
		// ********** power***********//
		// set the assets base path
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// this bitmap holds the sprite
		// 128X128
		bitmapTextureAtlas_power = new BitmapTextureAtlas(
				getTextureManager(), 128, 128, TextureOptions.NEAREST);
		// we need to set a texture region where will the sprite located on the
		// bitmap
		// that variable will be used for creating our sprite
		// createFromAsset we need to attach which context,
		// we can get the context using this
		// on which bitmap set TextureRegionFactory will be set
		// which image we have to set
		// 0,0 location of sprite on the bitmap
		// you can make sure your image is on the assets folder
		iTextureRegion_power = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(bitmapTextureAtlas_power, this, "brk.png", 0,
						0);
		// call bitmapTextureAtlas_power.load after callin engine created method
		bitmapTextureAtlas_power.load();

		// ****************powerbar*************//
		// set the assets base path
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// this bitmap holds the sprite
		bitmapTextureAtlas_powerbar = new BitmapTextureAtlas(
				getTextureManager(), 256, 128, TextureOptions.NEAREST);
		// we need to set a texture region where will the sprite located on the
		// bitmap
		// that variable will be used for creating our sprite
		// createFromAsset we need to attach which context,
		// we can get the context using this
		// on which bitmap set TextureRegionFactory will be set
		// which image we have to set
		// 0,0 location of sprite on the bitmap
		// you can make sure your image is on the assets folder
		iTextureRegion_powerbar = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(bitmapTextureAtlas_powerbar, this,
						"powerbar.png", 0, 0);//// 256X128
		// call bitmapTextureAtlas_powerbar.load after callin engine created method
		bitmapTextureAtlas_powerbar.load();
		// =============score bar=================0//
		// set the assets base path
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// this bitmap holds the sprite
		bitmapTextureAtlas_scorebar = new BitmapTextureAtlas(
				getTextureManager(), 512, 512, TextureOptions.NEAREST);
		// we need to set a texture region where will the sprite located on the
		// bitmap
		// that variable will be used for creating our sprite
		// createFromAsset we need to attach which context,
		// we can get the context using this
		// on which bitmap set TextureRegionFactory will be set
		// which image we have to set
		// 0,0 location of sprite on the bitmap
		// you can make sure your image is on the assets folder
		iTextureRegion_scorebar = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(bitmapTextureAtlas_scorebar, this, "coins.png",
						0, 0);
		// call bitmapTextureAtlas_scorebar.load after callin engine created method
		bitmapTextureAtlas_scorebar.load();
		// =============score bar=================0//
		// set the assets base path
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// this bitmap holds the sprite
		bitmapTextureAtlas_score = new BitmapTextureAtlas(
				getTextureManager(),
				128,128, TextureOptions.NEAREST);
		// we need to set a texture region where will the sprite located on the
		// bitmap
		// that variable will be used for creating our sprite
		// createFromAsset we need to attach which context,
		// we can get the context using this
		// on which bitmap set TextureRegionFactory will be set
		// which image we have to set
		// 0,0 location of sprite on the bitmap
		// you can make sure your image is on the assets folder
		iTextureRegion_score = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(bitmapTextureAtlas_score, this,
						"score.png", 0, 0);
		// call bitmapTextureAtlas_score.load after callin engine created method
		bitmapTextureAtlas_score.load();
		// ========button on right side===============
		// set the assets base path
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// this bitmap holds the sprite
		bitmapTextureAtlas_buttonall = new BitmapTextureAtlas(
				getTextureManager(),
				128,128, TextureOptions.NEAREST);
		// we need to set a texture region where will the sprite located on the
		// bitmap
		// that variable will be used for creating our sprite
		// createFromAsset we need to attach which context,
		// we can get the context using this
		// on which bitmap set TextureRegionFactory will be set
		// which image we have to set
		// 0,0 location of sprite on the bitmap
		// you can make sure your image is on the assets folder
		iTextureRegion_buttonall = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(bitmapTextureAtlas_buttonall, this,
						"run.png", 0, 0);// 128*128-run.png
		// call bitmapTextureAtlas_buttonall.load after callin engine created
		// method
		bitmapTextureAtlas_buttonall.load();
		// ========life bg===============
		// set the assets base path
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// this bitmap holds the sprite
		bitmapTextureAtlas_lifebg = new BitmapTextureAtlas(
				getTextureManager(),
				256,128, TextureOptions.NEAREST);
		// we need to set a texture region where will the sprite located on the
		// bitmap
		// that variable will be used for creating our sprite
		// createFromAsset we need to attach which context,
		// we can get the context using this
		// on which bitmap set TextureRegionFactory will be set
		// which image we have to set
		// 0,0 location of sprite on the bitmap
		// you can make sure your image is on the assets folder
		iTextureRegion_lifebg = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(bitmapTextureAtlas_lifebg, this,
						"life_bg.png", 0, 0);
		// call bitmapTextureAtlas_lifebg.load after callin engine created
		// method
		bitmapTextureAtlas_lifebg.load();
		// =========pause button========//
		// set the assets base path
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// this bitmap holds the sprite
		bitmapTextureAtlas_pause = new BitmapTextureAtlas(
				getTextureManager(),
				64,64, TextureOptions.NEAREST);
		// we need to set a texture region where will the sprite located on the
		// bitmap
		// that variable will be used for creating our sprite
		// createFromAsset we need to attach which context,
		// we can get the context using this
		// on which bitmap set TextureRegionFactory will be set
		// which image we have to set
		// 0,0 location of sprite on the bitmap
		// you can make sure your image is on the assets folder
		iTextureRegion_pause = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(bitmapTextureAtlas_pause, this,
						"pause.png", 0, 0);
		// call bitmapTextureAtlas_pause.load after callin engine created
		// method
		bitmapTextureAtlas_pause.load();
		// =========resume button========//
		// set the assets base path
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// this bitmap holds the sprite
		bitmapTextureAtlas_resume = new BitmapTextureAtlas(
				getTextureManager(),
				64,64, TextureOptions.NEAREST);
		// we need to set a texture region where will the sprite located on the
		// bitmap
		// that variable will be used for creating our sprite
		// createFromAsset we need to attach which context,
		// we can get the context using this
		// on which bitmap set TextureRegionFactory will be set
		// which image we have to set
		// 0,0 location of sprite on the bitmap
		// you can make sure your image is on the assets folder
		iTextureRegion_resume = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(bitmapTextureAtlas_resume, this,
						"play.png", 0, 0);//// 64 X 64
		// call bitmapTextureAtlas_resume.load after callin engine created
		// method
		bitmapTextureAtlas_resume.load();
		// =====text show on powerbar=======//
		power_no_for_use = new Text(410, 430, font, "0", 50,
				getVertexBufferObjectManager());
		// Each Text reserves room for 50 characters, so every later setText must stay within that
		// length.
		countcoin = new Text(620, 420, font, "0", 50,
				getVertexBufferObjectManager());
		countscore = new Text(55, 50, font, "0", 50,
				getVertexBufferObjectManager());
		// ==================music create===================//
		// sound
		MusicFactory.setAssetBasePath("mfx/");
		// An exception here skips the remaining creations, leaving those music fields null and
		// looping unset.
		try {
			backgroundMusic = MusicFactory.createMusicFromAsset(
					mEngine.getMusicManager(), this, "com.mp3");

			CoincollisioMusic = MusicFactory.createMusicFromAsset(
					mEngine.getMusicManager(), this, "coin.wav");
			hadalscollisioMusic = MusicFactory.createMusicFromAsset(
					mEngine.getMusicManager(), this, "crash.wav");

			GetpowerMusic = MusicFactory.createMusicFromAsset(
					mEngine.getMusicManager(), this, "power.wav");

			brak = MusicFactory.createMusicFromAsset(
					mEngine.getMusicManager(), this, "skid.wav");

			// Only the background track loops; the effects play once per call.
			backgroundMusic.setLooping(true);

		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	protected Scene onCreateScene() {

		scene = new Scene();

		getmaincar();//************  get maincar
		carcollision = new Sprite(700, 260,
				iTextureRegion_carcollision, getVertexBufferObjectManager());
		scene.attachChild(carcollision);
		carcollisionlft = new Sprite(700, 220,
				iTextureRegion_carcollisionlft, getVertexBufferObjectManager());
		scene.attachChild(carcollisionlft);
		carcollisionfrnt = new Sprite(640, 250,
				iTextureRegion_carcollisionfrnt, getVertexBufferObjectManager());
		scene.attachChild(carcollisionfrnt);
		animatedSpritepower = new AnimatedSprite(maincar.getX(),maincar.getY(), TextureRegion_power,
				getVertexBufferObjectManager());
		scorebar = new Sprite(600, 430, iTextureRegion_scorebar,
				getVertexBufferObjectManager());
		scene.attachChild(scorebar);
		scorebar2 = new Sprite(40, 55, iTextureRegion_score,
				getVertexBufferObjectManager());
		scene.attachChild(scorebar2);
		life = new Sprite(166, 55, iTextureRegion_lifebg,
				getVertexBufferObjectManager());
		scene.attachChild(life);
		lifecar = new Sprite(150, 10, iTextureRegion_lifecar,
				getVertexBufferObjectManager());
		scene.attachChild(lifecar);
		GivelifeByStore();

		buttonall = new Sprite(540, 120, iTextureRegion_buttonall,
				getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					scene.setIgnoreUpdate(false);
				}
				return true;
			}

		};
		scene.registerTouchArea(buttonall);

		// ============brak button========//
		brake = new Sprite(700, 50, iTextureRegion_brak,
				getVertexBufferObjectManager()) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					System.out.println("rouchget");
					backgroundMusic.pause();
					brak.play();
					scene.setIgnoreUpdate(true);

				}
				return true;
			}
		};
		scene.attachChild(brake);
		scene.registerTouchArea(brake);

		// =============pause button ===================//
		    pause = new Sprite(40, 450, iTextureRegion_pause,getVertexBufferObjectManager()) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// Only one of pause and resume is attached at a time. The hidden one is also
					// moved to (0,0) because it stays registered as a touch area.
					pause.setPosition(0, 0);
					resume.setPosition(40, 450);
					scene.detachChild(pause);
					scene.detachChild(resume);
					scene.attachChild(resume);
					backgroundMusic.pause();
					// Only a track that sound off never plays is stopped: a stopped track cannot
					// play again.
					if(!MenuScreen.soundhaldal)
					{
						backgroundMusic.stop();	
					}
					
			       scene.setIgnoreUpdate(true);
				}
				return true;
			}
		};

		resume = new Sprite(40, 450, iTextureRegion_resume,getVertexBufferObjectManager()) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					resume.setPosition(0, 0);
					pause.setPosition(40, 450);
					scene.detachChild(resume);
					scene.detachChild(pause);
					scene.attachChild(pause);
					 scene.setIgnoreUpdate(false);
					backgroundMusic.resume();
					// resume starts even a track that never played, so with sound off it is stopped.
					if(!MenuScreen.soundhaldal)
					{
				
						backgroundMusic.stop();
						
					}
				
				}
				return true;
			}
		};
		scene.attachChild(pause);
		scene.registerTouchArea(pause);
		scene.registerTouchArea(resume);
		// Touch binding sends move and up events to the area that received the down event, so the
		// run button still gets ActionUp if the finger slides off it.
		scene.setTouchAreaBindingOnActionDownEnabled(true);

		// ================================//

		run = new Sprite(700, 430, iTextureRegion_run,
				getVertexBufferObjectManager()) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				                             // Any touch on the run button, even a move, unfreezes
				                             // the scene that brake and pause freeze.
				                             scene.setIgnoreUpdate(false);
				// Each helper call ends the loop thread that its previous call started, even one
				// still asleep, so one loop of each kind runs at a time. A press turns deceleration
				// off and acceleration on; a release does the reverse.
				if (pSceneTouchEvent.isActionDown()) {
					startgamesccration = true;

					System.out.println("rouchget");
					 isSpeed = true;
					Speed();
					 isSpeeddown = false;
					SpeedDown();
					
				}
				if (pSceneTouchEvent.isActionUp()) {
					System.out.println("touchresise");
					backgroundMusic.setVolume(2);
					isSpeed = false;
					Speed();
					isSpeeddown = true;
					SpeedDown();
				}

				return true;
			}
		};
		scene.attachChild(run);
		scene.registerTouchArea(run);

		// ===============damage power ==============//
		// ================================//
		powerbar = new Sprite(450, 430, iTextureRegion_powerbar,getVertexBufferObjectManager()) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// A power can only be used while Power.powerNO is above 0. It turns collisions
					// off through Allcar.Stopcollisionafatrpwr for 10 s; then a background thread
					// has the update thread remove the animation and turns collisions back on.
					if(Power.powerNO>0)
					{
					   final int use = ++poweruse;
					   Allcar.Stopcollisionafatrpwr = false;
						Power.powerNO--;
						power_no_for_use.setText("" + Power.powerNO );
						// AndEngine throws when attaching an entity that already has a parent, so
						// drawpower stops a second tap from attaching the animation twice.
						if(drawpower==1)
						{
							drawpower=2;
							scene.attachChild(animatedSpritepower);
						}
						
						animatedSpritepower.animate(100);
						               
						try {
		                       new Thread(new Runnable() {
		                                   @Override
		                                   public void run() {
		                                               try {
		                                                           Thread.sleep(10000);
		                                                           // Only the latest power's timer ends it, so
		                                                           // a power used within 10 s gets its full 10 s.
		                                                           if (use == poweruse) {
		                                           	getEngine().getScene().postRunnable(new Runnable() {
		                                           		@Override
		                                           		public void run() {
		                                           			scene.detachChild(animatedSpritepower);
		                                           			drawpower=1;
		                                           		}
		                                           	});
		                                           	 Allcar.Stopcollisionafatrpwr = true;
		                                                           }
		                                           	
		                                               } catch (InterruptedException e) {
		                                                           e.printStackTrace();
		                                               }
		                                   }
		                       }).start();

		} catch (Exception e) {

		}
					}
				}
				return true;
			}
		};

		scene.attachChild(powerbar);
		scene.registerTouchArea(powerbar);
		scene.attachChild(countcoin);
		scene.attachChild(power_no_for_use);
		power_no_for_use.setRotation(270);
		countcoin.setRotation(270);
		scene.attachChild(countscore);
		countscore.setRotation(270);
		scene.setTouchAreaBindingOnActionDownEnabled(true);

		bg_chang();
		// No spawn timer adds anything until startgame, which Speed() sets once maximspeed passes
		// 5. The timers are registered on the scene, so they also stop while the scene ignores
		// updates (pause, brake and the crash check).
		scene.registerUpdateHandler(new TimerHandler(1.8f, true, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				if (startgame) {
					getcall();
				}

			}
		}));

		scene.registerUpdateHandler(new TimerHandler(3.8f, true, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// Second-lane traffic starts only past 4000 points. At 60 updates per second that
				// is about 67 s of racing.
				if (startgame && score >4000) {
					getcall2();
				}
			}

		}));
		scene.registerUpdateHandler(new TimerHandler(6.5f, true, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				if (startgame) {
					getcoins();
				}
			}
		}));
	
		
		scene.registerUpdateHandler(new TimerHandler(12f, true, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				if (startgame) {
					getHadaspolice();
				}
			}
		}));
		
		scene.registerUpdateHandler(new TimerHandler(18f, true, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				if (startgame) {
					getHadaspoliceVLC();
				}
			}
		}));
		scene.registerUpdateHandler(new TimerHandler(50f, true, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				if (startgame) {
					gettrbopower();
				}
			}
		}));
		
		scene.registerUpdateHandler(new TimerHandler(35, true, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				if (startgame) {
					getpower();
				}
			}
		}));
		
		scene.registerUpdateHandler(new TimerHandler(2f, true, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
			}
		}));
		enableAccelerationSensor(this);

		return scene;
	}
	
	public void GivelifeByStore()
	{
		
		  
		   // Each store flag adds one life and one more icon below the first, at y 40 and then y
		   // 80. The second flag also sets Maxlifepower to 4, so later life pickups add nothing.
		   // This needs scene and lifecar to exist already.
		   if (Store.sendGivelife2 == 2) 
		   {
			   Power.lifepowerNO++;
				aftartrubop =false;
				lifecar = new Sprite(150, 40, iTextureRegion_lifecar,getVertexBufferObjectManager());
				scene.attachChild(lifecar);
		}
		   if (Store.sendGivelife3 == 3) 
		   {
			   Power.lifepowerNO++;
				Maxlifepower=4;
				aftartrubop =false;
				lifecar2 = new Sprite(150, 80, iTextureRegion_lifecar,getVertexBufferObjectManager());
				scene.attachChild(lifecar2);
		   }
	}
	
	public void carcollisionrightside(final int xPos, final int yPos,final IEntity iEntity) {
		
		try  {
		new Thread(new Runnable() {
		            @Override
		            public void run() {
		                        try {
		                                // This check runs on its own thread 1 s after the hit.
		                                // Scene updates are frozen while it runs.
		                                Thread.sleep(1000);
		                             
		                            	scene.setIgnoreUpdate(true);
		                                //=============controal life on screen=======//

		                                if (Power.lifepowerNO == 1) {
		                                	Power.lifepowerNO =0;
		                                	scene.setIgnoreUpdate(true);	                                
			                                Intent mainIntent = new Intent(GameScean.this,GameOverScreen.class);
			                            	mainIntent.putExtra("score", score );
			                            	mainIntent.putExtra("coin", coin );
			                            	startActivity(mainIntent );
			                            	Updatescore(score);
			                            
			                                
			                                MenuScreen.manageNavigation("GameScean");
			                                finish();
		                                
	                            	
		                            } else {
		                                	// Otherwise one life is taken and the matching icon is
		                                	// removed on the update thread: going from 3 lives to
		                                	// 2 removes lifecar2, and from 2 to 1 removes lifecar.
		                                	// The main car is then replaced by a fresh one from
		                                	// getmaincar.
		                                	Power.lifepowerNO--;
		                                	scene.setIgnoreUpdate(false);
		                                	// This turns tilt steering back on, since
		                                	// onAccelerationChanged checks this flag.
		                                	Allcar.controalrightsidecolisioncar = true;
		                                	getEngine().getScene().postRunnable(new Runnable() 
		                                    {
		                                               @Override
		                                               public void run() 
		                                               {
		                                            	   if(Power.lifepowerNO == 1)
		                                            	   {
		                                            		   Allcar.Stopcollisionafatrpwr = true;
		                                            		    
		                                            		   scene.detachChild(lifecar);
		                                            	   }
		                                            	   if(Power.lifepowerNO == 2)
		                                            	   {
		                                            		   Allcar.Stopcollisionafatrpwr = true;
		                                            		   scene.detachChild(lifecar2);
		                                            	   }
		                                            	   Allcar.Stopcollisionafatrpwr = true;
		                                            	   scene.detachChild(maincar);
					                                    	getmaincar();
		                                               }
		                                       });
			                                	
			                  				
			                                    }
		                                
		                                
		                                
		                        } catch (InterruptedException e) {
		                                e.printStackTrace();
		                        }
		            }
		}).start();

		} catch (Exception e) {

		}
		
	}
	
	public void lifepowercontroal()
	{
	
	}

	public void getcollisiionwithhadals(final int xPos, final int yPos,final IEntity iEntity) {
		if(MenuScreen.soundhaldal)
		{
			hadalscollisioMusic.play();
		}
		// The 5-coin penalty applies only when at least 5 coins are held, so it never takes the
		// count below 0.
		if (coin >= 5) {
			coin = coin - 5;
			countcoin.setText("" + coin);
		}

		carcollisionrightside = new AnimatedSprite(640, yPos,TextureRegion_carcollisionright,getVertexBufferObjectManager());
		carcollisionrightside.animate(100);
		// Attach and detach are posted to the engine's update thread, so the child list changes
		// between updates rather than from whichever thread reported the collision.
		getEngine().getScene().postRunnable(new Runnable() {
			@Override
			public void run() {

				scene.detachChild(iEntity);
				scene.attachChild(carcollisionrightside);
			}
		});
		PhysicsHandler handler = new PhysicsHandler(carcollisionrightside);
		carcollisionrightside.registerUpdateHandler(handler);
	

		// The debris always moves at -200 px/s in X. Its Y velocity is negative for the 170 lane
		// and positive for any other lane.
		if (yPos == 170) {
			handler.setAngularVelocity(20);
			handler.setVelocityX(-200);
			handler.setVelocityY(-100);
		} else {
			handler.setAngularVelocity(20);
			handler.setVelocityX(-200);
			handler.setVelocityY(100);
		}
	 

	}
	
	public void getcollisiionwithhadalsVLC(final int xPos, final int yPos,final IEntity iEntity) {
		if(MenuScreen.soundhaldal)
		{
			hadalscollisioMusic.play();
		}
		// Same rule as the hurdle hit, with a 10-coin penalty.
		if (coin >= 10) {
			coin = coin - 10;
			countcoin.setText("" + coin);
		}

		carcollisionrightsideVLC = new AnimatedSprite(640, yPos,TextureRegion_carcollisionVLC,getVertexBufferObjectManager());
		carcollisionrightsideVLC.animate(100);
		getEngine().getScene().postRunnable(new Runnable() {
			@Override
			public void run() {

				scene.detachChild(iEntity);
				scene.attachChild(carcollisionrightsideVLC);
			}
		});
		PhysicsHandler handler = new PhysicsHandler(carcollisionrightsideVLC);
		carcollisionrightsideVLC.registerUpdateHandler(handler);
	

		// Same split as the plain hurdle, with Y velocity ±200.
		if (yPos == 170) {
			handler.setAngularVelocity(20);
			handler.setVelocityX(-200);
			handler.setVelocityY(-200);
		} else {
			handler.setAngularVelocity(20);
			handler.setVelocityX(-200);
			handler.setVelocityY(200);
		}
	 

	}
	

	///=======Enamy car===============//
	public void getcall() {
		int carIndex = randam(0, 9);
		
		NoRepeatRandom ran2 = new NoRepeatRandom(150, 220);
		int yPos = ran2.GetRandom();
		// Car type 7 is always put at y 200. A y of 170 is moved to 1000, below the 480 px view.
		if(carIndex==7)
		{
		   yPos = 200;	
		}
		if (yPos == 170) {
			yPos = 1000;
		}
		// Cars are placed at x -100, left of the visible 0 to 800 range.
		car = allcar.getCar(carIndex, this, -100,yPos); 
		scene.attachChild(car);

	}
	public static Sprite car;
	public void getcall2() {
		int carIndex = randam(0, 9);
		NoRepeatRandom ran2 = new NoRepeatRandom(280, 350);
		int yPos = ran2.GetRandom();
		// A y of 350 is moved to 1000, below the 480 px view.
		if( yPos== 350)
		{
			yPos = 1000;
		}
		car = allcar.getCar(carIndex, this, -100,yPos);
		scene.attachChild(car);
	}

	public void getmaincar() {
		randam(150, 350);
		// The main car always starts at x 700, y 240, the middle of the 150 to 350 steering range.
		maincar = maincars.getmaincar(cartype,this, 700,240);
		scene.attachChild(maincar);

	}
	public static Sprite trbopower;
	public void getpower() {
		randam(150, 350);
		// Pickups spawn left of the view: power at x -100, y 240, and turbo at x -109, y 300.
		power =  powers.getcollisionpower(this,-100,240);
		scene.attachChild(power);

	}
	public void gettrbopower() {
		randam(150, 350);
		trbopower =  powers.gettrbopower(this,-109,300);
		scene.attachChild(trbopower);

	}
	
    public static int changrandamno=0,changrandamnoVLC=0;
	public void  getHadaspolice() {
		int yPos =170 ;
		if( yPos== 170)
		{
			// yPos is always 170 at this point, so the counter advances on every call.
			changrandamno = changrandamno +1;
		}
		// every third hurdle goes to the lower lane
		if(changrandamno==3)
		{
			changrandamno =0;
			 yPos=350;
		}
		
		
		
		spritepolice =  allcar.getHadals(randam(0, 2),this,-120,yPos);
		scene.attachChild(spritepolice);

	}
	
	public void getHadaspoliceVLC()
	{
		int yPos =170 ;
		if( yPos== 170)
		{
			changrandamnoVLC = changrandamnoVLC +1;
		}
		// As in getHadaspolice, every third call uses y 350; with the 18 s timer that is once per
		// 54 s.
		if(changrandamnoVLC==3)
		{
			changrandamnoVLC =0;
			 yPos=350;
		}
		spritepoliceVLC =  allcar.getHadalsVLC(randam(0, 2),this,-142,yPos);
		scene.attachChild(spritepoliceVLC);

	}
	 public void  chakecollisiohadals() {
		 getEngine().getScene().postRunnable(new Runnable() {
			@Override
			public void run() {

				scene.detachChild(spritepolice);
			}
		});
		

	}
	 
	 public void chakecollisiohadalsVLC()
	 {
		 getEngine().getScene().postRunnable(new Runnable() {
				@Override
				public void run() {

					scene.detachChild(spritepoliceVLC);
				}
			});
	 }

	public void getcoins() {
		int xPos = -100;
		NoRepeatRandom ran = new NoRepeatRandom(150, 350);
		int yPos = ran.GetRandom();

		int fordrawcoin = randam(3, 10);
		// The loop is inclusive, so a fordrawcoin of 3 to 9 gives 4 to 10 coins in one row, each
		// 40 px further left. For example, four coins sit at -100, -140, -180 and -220.
		for (int i = 0; i <= fordrawcoin; i++) {
			Spritecoin = allcar.getcoin(this, xPos,yPos);
			Allcar.coinsSprite.animate(400);
			scene.attachChild(Spritecoin);
			xPos = xPos - 40;
		}
	}
	public static Sprite Spritecoin;


	public void collisioncoin(final int xPos, final int yPos,final IEntity iEntity) {
		coin++;
		countcoin.setText("" + coin);
		// The coin is drawn 90 px left of the main car, at the collected coin's y.
		final Sprite coinSprite = new Sprite(maincar.getX()-90, yPos,iTextureRegion_Coin, getVertexBufferObjectManager());
		getEngine().getScene().postRunnable(new Runnable() {

			@Override
			public void run() {

				scene.detachChild(iEntity);
				scene.attachChild(coinSprite);
				if(MenuScreen.soundhaldal)
				{
				CoincollisioMusic.play();
				}
			}
		});
		PhysicsHandler handler = new PhysicsHandler(coinSprite);
		coinSprite.registerUpdateHandler(handler);
	
		// At 600 px/s for the 500 ms before it is removed, the sprite travels about 300 px in Y.
		handler.setVelocityY(600);
		try {
			new Thread(new Runnable() {
				@Override
			public void run() {
							try {
							Thread.sleep(500);
							getEngine().getScene().postRunnable(new Runnable() {
								@Override
								public void run() {
									scene.detachChild(coinSprite);
								}
							});
							} catch (InterruptedException e) {
							e.printStackTrace();
							}
			}
			}).start();

			} catch (Exception e) {

		}
		
		
		

	}

	public void deattachedmaincar(final IEntity iEntity) {

		getEngine().getScene().postRunnable(new Runnable() {
			@Override
			public void run() {
				scene.detachChild(iEntity);
			}
		});
	}

	public void collisionwcarfrnt(final int xPos, final int yPos,final IEntity iEntity) {
		if(MenuScreen.soundhaldal)
		{
		backgroundMusic.pause();
		hadalscollisioMusic.play();
		hadalscollisioMusic.setVolume(100);
		}
		animatedSpriteblast = new AnimatedSprite(640, yPos,TextureRegion_blast,getVertexBufferObjectManager());
		animatedSpriteblast.setScale(2);
		animatedSpriteblast.animate(100);
		getEngine().getScene().postRunnable(new Runnable() {
			@Override
			public void run() {
				maincar.detachSelf();
				scene.detachChild(iEntity);
				scene.attachChild(animatedSpriteblast);
			}
		});
		
		try {
			new Thread(new Runnable() {
				@Override
			public void run() {
							try {
							// The blast is taken off the scene 100 ms after this thread starts.
							// The main car was already detached above.
							Thread.sleep(100);
							
							getEngine().getScene().postRunnable(new Runnable() {
								@Override
								public void run() {
									scene.detachChild(animatedSpriteblast);
								}
							});
							} catch (InterruptedException e) {
							e.printStackTrace();
							}
			}
			}).start();

			} catch (Exception e) {

		}
		
	}

	public void collisionwlfre(final int xPos, final int yPos,final IEntity iEntity) {

		if(MenuScreen.soundhaldal)
		{
		backgroundMusic.pause();
		hadalscollisioMusic.play();
		hadalscollisioMusic.setVolume(100);
		}
		// spin the main car away downwards
		maincarhandler = new PhysicsHandler(maincar);
		maincar.registerUpdateHandler(maincarhandler);
		// Positive spin and Y velocity here; collisionright uses the negated values.
		maincarhandler.setAngularVelocity(150);
		maincarhandler.setVelocityY(150);

		getEngine().getScene().postRunnable(new Runnable() {
			@Override
			public void run() {
				scene.detachChild(iEntity);
			}
		});

	}

	public void collisionright(final int xPos, final int yPos,final IEntity iEntity) {
		
		if(MenuScreen.soundhaldal)
		{
		backgroundMusic.pause();
		hadalscollisioMusic.play();
		hadalscollisioMusic.setVolume(100);
		}
		maincarhandler = new PhysicsHandler(maincar);
		maincar.registerUpdateHandler(maincarhandler);
		maincarhandler.setAngularVelocity(-150);
		maincarhandler.setVelocityY(-150);
		
		getEngine().getScene().postRunnable(new Runnable() {
			@Override
			public void run() {
				scene.detachChild(iEntity);
			}
		});
		

	}

	public void bg_chang() {
		int xPos = 400;
		int bgType = randam(0, 2);
		Sprite roadhadalsTypesmall = new Background().getBackground(bgType,
				this, xPos, 240);

		ParallaxBackground parallaxBackground = new ParallaxBackground(0, 128,
				0) {
			@Override
			public void onUpdate(final float pSecondsElapsed) {
				// The cast truncates after adding, so the offset cannot grow while maximspeed is
				// below 1. For example, parallaxValue = 10 with maximspeed = 0.8 gives (int) 10.8 = 10
				// again, so the road only scrolls once maximspeed reaches 1.
				parallaxValue = (int) (parallaxValue + maximspeed);

				if (startgame) {
					if(MenuScreen.soundhaldal)
					{
					backgroundMusic.play();
					}
					// Score rises by one per background update while startgame holds, so it counts
					// frames, not distance or speed.
					score = score + 1;
					countscore.setText("" +score);
				}

				this.setParallaxValue(parallaxValue);
				super.onUpdate(pSecondsElapsed);

			}

		};

		parallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(3,roadhadalsTypesmall));
		scene.setBackground(parallaxBackground);

	}

	public static int randam(int st, int end) {

		Random random = new Random();
		int no = Math.abs(random.nextInt());

		// The result lies in [st, end). For example, randam(0, 9) gives 0 to 8 and randam(3, 10)
		// gives 3 to 9. end must be greater than st, because equal bounds divide by zero and throw
		// ArithmeticException.
		return st + no % (end - st);
	}

	public void onAccelerationAccuracyChanged(AccelerationData pAccelerationData) {
		// An accuracy change puts the car and its collision boxes back at their starting
		// positions.
		maincar.setPosition(700, 240);
		carcollision.setPosition(700, 260);
		carcollisionlft.setPosition(700, 220);
		carcollisionfrnt.setPosition(640, 250);

	}

	// =====================power =======================//

	public void collisionwothpower(final int xPos, final int yPos,final IEntity iEntity) {

		try {
			if(MenuScreen.soundhaldal)
			{
			GetpowerMusic.play();
			}
			Power.powerNO++;
			power_no_for_use.setText("" + Power.powerNO);
			getEngine().getScene().postRunnable(new Runnable() {
				@Override
				public void run() {
					scene.detachChild(iEntity);
					
				}
			});
		} catch (Exception e) {

		}

	}

	private void SpeedDown() {
		car2draw = false;	
		final int loop = ++speeddownloop;
		new Thread(new Runnable() {
		public void run() {
			// The loop runs every 200 ms while isSpeeddown is true. From 10 it drops by one per
			// tick and reaches 5 after five ticks (1 s), then resets car speed to 220 and clears
			// its own flag. It never takes maximspeed below 1.
			while (isSpeeddown && loop == speeddownloop) {
				try {
					Thread.sleep(200);
					if(maximspeed>1)
					{
						maximspeed -=1;
						
					}
					System.out.println("speedofdddddddddddddd"+maximspeed);
					if(maximspeed<=5)
					{
						Allcar.managecarspeed=220;
						isSpeeddown = false;
					}
					
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		}).start();	
	}

	private void Speed() {
		car2draw = true;
		// Every call restarts both speeds from 220 and 250, even if a previous press had already
		// raised them.
		Allcar.managecarspeed=220;
		Allcar.managehadalspeed=250;
		final int loop = ++speedloop;
		new Thread(new Runnable() {
			public void run() {
				while (isSpeed && loop == speedloop) {
					try {
						Thread.sleep(300);
						// Each 300 ms tick adds 0.4. Starting from 0, startgame turns on after
						// about 13 ticks (5.2, roughly 3.9 s) and the loop ends after about 25
						// ticks (10.0, roughly 7.5 s). By then car speed is about 220 + 25 × 10 =
						// 470 and hurdle speed about 250 + 25 × 15 = 625; float rounding can add
						// one tick.
						maximspeed = (float) (maximspeed + 0.4);
						Allcar.managecarspeed = Allcar.managecarspeed+10;
						Allcar.managehadalspeed = Allcar.managehadalspeed + 15;
						if(maximspeed>5)
						{
							startgame = true;
						}
						System.out.println("managecarspeed"+Allcar.managecarspeed);
						if (maximspeed >= 10) {
							isSpeed = false;
							
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

			}
		}).start();
	}

	public void collisionwlifep(final int xPos, final int yPos,final IEntity iEntity) {

		//======================= power no for life============//
		try {

			// Maxlifepower starts at 1, so at most three pickups add a life. When
			// Power.lifepowerNO reaches 3, the cap is forced to 4 at once.
			if (Maxlifepower < 4) {
				Maxlifepower++;
				Power.lifepowerNO++;
				if(MenuScreen.soundhaldal)
				{
				GetpowerMusic.play();
				}
				// When a life is added, the icons mirror the life count: a second icon at y 40
				// for two lives, a third at y 80 for three.
				if (Power.lifepowerNO == 2) {
					aftartrubop =false;
					lifecar = new Sprite(150, 40, iTextureRegion_lifecar,getVertexBufferObjectManager());
				
					scene.detachChild(lifecar);
					scene.attachChild(lifecar);
				}
				if (Power.lifepowerNO == 3) {
					Maxlifepower=4;
					aftartrubop =false;
					lifecar2 = new Sprite(150, 80, iTextureRegion_lifecar,getVertexBufferObjectManager());
					scene.detachChild(lifecar2);
					scene.attachChild(lifecar2);
				}
			}

			getEngine().getScene().postRunnable(new Runnable() {
				@Override
				public void run() {
					scene.detachChild(iEntity);
					
				}
			});


		} catch (Exception e) {

		}
	}
	
	
	
	public void Updatescore(final int currentScore1) 
	{
		
		MenuScreen.gerScoreUserName(getApplicationContext());

    	// A score is sent only when the user name is longer than 3 characters and the score beats
    	// MenuScreen.bestScore. Sending and saving run on the UI thread because this is reached
    	// from the crash-check thread.
    	if(MenuScreen.userName.length()>3 ){
    		
    		if(currentScore1>MenuScreen.bestScore){
    			gameScean.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						MenuScreen.menuScreen.scoreSendToServer(MenuScreen.userName, ""+currentScore1);
						MenuScreen.saveScoreUserName(getApplicationContext(),currentScore1,MenuScreen.userName);
						
					}
				});
    		}
    		

    	}
			
	}

	public static int getData(Context context) {
		// A missing key reads as 0 here, and as false for the car flags below.
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"SplashScreen_sportGuru", Context.MODE_PRIVATE);
		Highscore = sharedPreferences.getInt("Highscore", 0);
		return Highscore;
	}
	
	public static int getDatacoin(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"SplashScreen_sportGuru", Context.MODE_PRIVATE);
		totalcoins = sharedPreferences.getInt("totalcoins", 0);
		return totalcoins;
	}
	public static boolean getCar1Data(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"SplashScreen_sportGuru",
				Context.MODE_PRIVATE);
		car1data = sharedPreferences.getBoolean("car1data", false);
		return car1data;
	}

	public static boolean getCar2Data(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"SplashScreen_sportGuru",
				Context.MODE_PRIVATE);
		car2data = sharedPreferences.getBoolean("car2data", false);
		return car2data;
	}

	public static boolean getCar3Data(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"SplashScreen_sportGuru",
				Context.MODE_PRIVATE);
		car3data = sharedPreferences.getBoolean("car3data", false);
		return car3data;
	}

	public static boolean getCar4Data(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"SplashScreen_sportGuru",
				Context.MODE_PRIVATE);
		car4data = sharedPreferences.getBoolean("car4data", false);
		return car4data;
	}

	public static boolean getCar5Data(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"SplashScreen_sportGuru",
				Context.MODE_PRIVATE);
		car5data = sharedPreferences.getBoolean("car5data", false);
		return car5data;
	}
	public static boolean getCar6Data(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"SplashScreen_sportGuru",
				Context.MODE_PRIVATE);
		car6data = sharedPreferences.getBoolean("car6data", false);
		return car6data;
	}

	public void onAccelerationChanged(AccelerationData pAccelerationData) {
		// Tilt steering does nothing until the run button has been pressed once, and nothing while
		// Allcar.controalrightsidecolisioncar is false.
		if(startgamesccration)
		{
		
			if(Allcar.controalrightsidecolisioncar)
			{
		maincar.setPosition(700, maincar.getY() + pAccelerationData.getY());
		carcollision.setPosition(700, carcollision.getY()+ pAccelerationData.getY());
		carcollisionlft.setPosition(700, carcollisionlft.getY()+ pAccelerationData.getY());
		carcollisionfrnt.setPosition(640, carcollisionfrnt.getY()+ pAccelerationData.getY());
		//===========power============//
		animatedSpritepower.setPosition(maincar.getX(),maincar.getY() + pAccelerationData.getY());
		
		// Above 350 the step just applied is taken back, e.g. 348 + 4 = 352 returns to 348. Below
		// 150 the car is placed at 150 plus the reading instead. The collision boxes follow with
		// their own limits: carcollision 170 to 370 and carcollisionlft 130 to 330 (20 px either
		// side of the car), carcollisionfrnt 150 to 340.
		if (maincar.getY() > 350) {
			maincar.setPosition(700, maincar.getY()
					- pAccelerationData.getY());

		}

		if (maincar.getY() < 150) {
			maincar.setPosition(700, 150 + pAccelerationData.getY());

		}
		// ===========carcollision===========//
		
		if (carcollision.getY() > 370) {
			carcollision.setPosition(700, carcollision.getY()
					- pAccelerationData.getY());

		}

		// ===========carcollisionlft===========//		
		if (carcollisionlft.getY() > 330) {
			carcollisionlft.setPosition(700, carcollisionlft.getY()
					- pAccelerationData.getY());

		}
		// ===========carcollisionfrnt===========//
		
		if (carcollisionfrnt.getY() > 340) {
			carcollisionfrnt.setPosition(640, carcollisionfrnt.getY()
					- pAccelerationData.getY());

		}

		if (carcollision.getY() < 170) {
			carcollision.setPosition(700, 170 + pAccelerationData.getY());

		}

		if (carcollisionlft.getY() < 130) {
			carcollisionlft.setPosition(700, 130 + pAccelerationData.getY());

		}
		if (carcollisionfrnt.getY() < 150) {
			carcollisionfrnt.setPosition(640, 150
					+ pAccelerationData.getY());

		}
			}

	}
	}
	
	
	
	@Override
	public void onBackPressed()
	{
		Store.touchritbutton =true;
		super.onBackPressed();
		 
	}
	
	@Override
	protected void onPause() {
		backgroundMusic.pause();
		scene.setIgnoreUpdate(true);
		super.onPause();
	}

	@Override
	protected void onResume() {
		mEngine.start();
		System.out.println("fffffffffffffff");
		super.onResume();
	}

}
