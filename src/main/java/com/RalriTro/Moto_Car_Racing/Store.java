/*
 * A car-selection store screen for an AndEngine game. onCreateResources reads each car's saved
 * ownership flag from GameScean and loads the images. onCreateScene builds a carousel that shows
 * one car at a time: the right arrow steps from car1 to car6, and the left arrow, shown only once
 * car6 is reached, steps back to car1. For the car on screen, the handlers set shared static
 * fields: its price (carrate), its type index, and two Givelife values. A locked car shows a buy
 * button and a price label; an owned one shows a play button that hands those values to GameScean.
 * onSetContentView puts an advert WebView strip over the bottom of the game surface.
 */
package com.RalriTro.Moto_Car_Racing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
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

/**
 * An activity whose engine calls onCreateEngineOptions, then onCreateResources, then
 * onCreateScene, so the textures and the font exist before any sprite uses them. Most state is
 * public static, so other activities can read it after this screen starts a game.
 */
public class Store extends SimpleBaseGameActivity {
			Scene scene;
			Camera camera;
			/**
			 * Price of the car on screen, set by each arrow step: car2 500, car3 1500, car4 3000,
			 * car5 6000, car6 10000. Every buy button subtracts this shared value, not a price of
			 * its own, so it must already match the car on screen when a buy button is touched.
			 * Neither the scene reset nor the return to car1 changes it.
			 */
			public static int carrate;
			private ITextureRegion iTextureRegion_bg, iTextureRegion_play, iTextureRegion_smallbg;
			private ITextureRegion iTextureRegion_car1,iTextureRegion_car2,iTextureRegion_car3,iTextureRegion_car4,iTextureRegion_car5,iTextureRegion_car6;
			Sprite bg,store,lftbutton,ritbutton,car1,car2,car3,car4,car5,car6,smallbg,playbutton,play,rt500,rt1500,rt3000,rt6000,rt10000;
			private ITextureRegion iTextureRegion_store,iTextureRegion_lftbbutton, iTextureRegion_ritbutton,iTextureRegion_buttonplay,iTextureRegion_500,iTextureRegion_1500,iTextureRegion_3000,iTextureRegion_6000,iTextureRegion_10000;
			/**
			 * Per-car value set by both arrows: 0 for car1 and car2, 2 for car3 through car6. The
			 * play button copies it into sendGivelife2.
			 */
			public static int Givelife2=0;
			/**
			 * Written only by the play button, from Givelife2, at the moment a race is started.
			 */
			public static int sendGivelife2=0;
			/**
			 * Per-car value: 3 for car5 and car6, 0 for every other car. The play button copies it
			 * into sendGivelife3.
			 */
			public static int Givelife3=0;
			private BitmapTextureAtlas bitmapTextureAtlas_1500,bitmapTextureAtlas_3000,bitmapTextureAtlas_6000,bitmapTextureAtlas_10000,bitmapTextureAtlas_500,bitmapTextureAtlas_bg,bitmapTextureAtlas_buttonbuy,bitmapTextureAtlas_smallbg,bitmapTextureAtlas_scorebar,bitmapTextureAtlas_store,bitmapTextureAtlas_play,bitmapTextureAtlas_buttonplay,bitmapTextureAtlas_car1,bitmapTextureAtlas_car2,bitmapTextureAtlas_car3,bitmapTextureAtlas_car4,bitmapTextureAtlas_car5,bitmapTextureAtlas_car6,bitmapTextureAtlas_lftbutton,bitmapTextureAtlas_ritbutton;
			Sprite buttonbuycar4,buttonbuycar5,buttonbuycar6,buttonbuycar3,buttonbuycar2;
			private ITextureRegion iTextureRegion_buttonbuy,iTextureRegion_scorebar;
			/**
			 * Written only by the play button, from Givelife3.
			 */
			public static int sendGivelife3=0;
			/**
			 * Set to 2 again whenever the right arrow moves onto car4.
			 */
			public static int setlife=2;
			public static int afsar=1;
			public static BannerAdvertisment bannerAdvertisment;
		    /**
		     * Right-arrow state. The value n means the next right tap moves from car n to car n+1.
		     * After car6 it becomes 6, which no branch handles, and touchritbutton also turns
		     * false at that point.
		     */
		    public static int touch=1;
		    /**
		     * Left-arrow state. The start value 121 matches no branch, so the left arrow does
		     * nothing until reaching car6 sets it to 0. From there, 0 through 4 step
		     * car6→car5→car4→car3→car2→car1. Arriving at car1 leaves it at 5, which is again
		     * inert.
		     */
		    public static int touchlft=121;
		    /**
		     * Zero-based index of the car on screen (car1 = 0 … car6 = 5). The play button copies
		     * it into GameScean.cartype.
		     */
		    public static int setcartype=0;
		    /**
		     * Built once in onCreateResources and attached in onCreateScene. It has room for 10
		     * characters, so setText must never be given a coin string longer than that.
		     */
		    public  static Text settotalscoins;
		    public static Font font;
		    /**
		     * Holds the price of the most recent purchase; each buy handler copies carrate into it
		     * before deducting coins.
		     */
		    public static int getcarrate=0;
		    /**
		     * Gates the right arrow. onCreateScene and the return to car1 set it true; reaching
		     * car6 sets it false.
		     */
		    public static boolean touchritbutton=true;
			/**
			 * Banner WebView created in onSetContentView. It is static, so it stays reachable from
			 * outside this instance.
			 */
			public static  WebView webView;
			@Override
			public EngineOptions onCreateEngineOptions() {
						// A fixed 480×800 world in portrait; FillResolutionPolicy stretches it to
						// the whole screen. All sprite positions in this class are in these units.
						camera = new Camera(0, 0, 480, 800);
						final EngineOptions engineOptions = new EngineOptions(true,
													 ScreenOrientation.PORTRAIT_FIXED, new
													 FillResolutionPolicy(),camera);
						// Music support is enabled in the engine options even though this screen
						// creates no music itself.
						engineOptions.getAudioOptions().setNeedsMusic(true);
						return engineOptions;
						}
			
			@Override
			protected void onCreateResources() throws IOException {
						// Caches every car's saved ownership flag in GameScean before the scene
						// exists. The right arrow trusts these cached values for car2 to car5,
						// while the left arrow and the car6 step read storage again.
						GameScean.car1dataupdate=GameScean.getCar1Data(getApplicationContext());
						GameScean.car2dataupdate=GameScean.getCar2Data(getApplicationContext());
						GameScean.car3dataupdate=GameScean.getCar3Data(getApplicationContext());
						GameScean.car4dataupdate=GameScean.getCar4Data(getApplicationContext());
						GameScean.car5dataupdate=GameScean.getCar5Data(getApplicationContext());
						GameScean.car6dataupdate=GameScean.getCar6Data(getApplicationContext());
				 	 	/// First load bg
						BitmapTextureAtlasTextureRegionFactory
						.setAssetBasePath("gfx/menu/");
						// Each image gets its own atlas, with the region at (0,0). The atlas size
						// must be at least the image size, or createFromAsset cannot place it.
						// load() must run before any sprite drawing this region is shown.
						bitmapTextureAtlas_bg = new BitmapTextureAtlas(getTextureManager(),
												 512, 1024, TextureOptions.NEAREST);
						iTextureRegion_bg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas_bg, this,"menu.jpg", 0, 0);
						bitmapTextureAtlas_bg.load();
						
						
						/// buy button
						
						BitmapTextureAtlasTextureRegionFactory
						.setAssetBasePath("gfx/menu/");
					// The buy image shared by all five buy-button sprites.
					bitmapTextureAtlas_buttonbuy = new BitmapTextureAtlas(getTextureManager(),
											 512, 1024, TextureOptions.NEAREST);
					iTextureRegion_buttonbuy = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas_buttonbuy, this,"buy.png", 0, 0);
					bitmapTextureAtlas_buttonbuy.load();	
					/// store
						
						BitmapTextureAtlasTextureRegionFactory
						.setAssetBasePath("gfx/menu/");
					bitmapTextureAtlas_store = new BitmapTextureAtlas(getTextureManager(),
											 512, 1024, TextureOptions.NEAREST);
					iTextureRegion_store = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas_store, this,"store.png", 0, 0);
					bitmapTextureAtlas_store.load();
					/// right button
					
					BitmapTextureAtlasTextureRegionFactory
					.setAssetBasePath("gfx/menu/");
				bitmapTextureAtlas_ritbutton = new BitmapTextureAtlas(getTextureManager(),
										 64, 64, TextureOptions.NEAREST);
				iTextureRegion_ritbutton = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas_ritbutton, this,"rightbutton.png", 0, 0);
				bitmapTextureAtlas_ritbutton.load();
				/// left button
				
				BitmapTextureAtlasTextureRegionFactory
				.setAssetBasePath("gfx/menu/");
			bitmapTextureAtlas_lftbutton = new BitmapTextureAtlas(getTextureManager(),
									 64, 64, TextureOptions.NEAREST);
			iTextureRegion_lftbbutton = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas_lftbutton, this,"leftbutton.png", 0, 0);
			bitmapTextureAtlas_lftbutton.load();
						
						BitmapTextureAtlasTextureRegionFactory
						.setAssetBasePath("gfx/menu/");
					// Car images 1.png to 6.png load in the same order as the car1 to car6 sprites
					// built in onCreateScene. Each file name must match its sprite's place in that
					// order.
					bitmapTextureAtlas_car1 = new BitmapTextureAtlas(getTextureManager(),
											512, 1024, TextureOptions.NEAREST);
					iTextureRegion_car1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas_car1, this,	"1.png", 0, 0);
					bitmapTextureAtlas_car1.load();	
					
					
					BitmapTextureAtlasTextureRegionFactory
					.setAssetBasePath("gfx/menu/");
				bitmapTextureAtlas_car2 = new BitmapTextureAtlas(getTextureManager(),
										512, 1024, TextureOptions.NEAREST);
				
				iTextureRegion_car2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas_car2, this,	"2.png", 0, 0);
				bitmapTextureAtlas_car2.load();	
				
				BitmapTextureAtlasTextureRegionFactory
				.setAssetBasePath("gfx/menu/");
			bitmapTextureAtlas_car3 = new BitmapTextureAtlas(getTextureManager(),
									512, 1024, TextureOptions.NEAREST);
			iTextureRegion_car3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas_car3, this,	"3.png", 0, 0);
			bitmapTextureAtlas_car3.load();	
			
			BitmapTextureAtlasTextureRegionFactory
			.setAssetBasePath("gfx/menu/");
		bitmapTextureAtlas_car4 = new BitmapTextureAtlas(getTextureManager(),
								512, 1024, TextureOptions.NEAREST);
		iTextureRegion_car4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas_car4, this,	"4.png", 0, 0);
		bitmapTextureAtlas_car4.load();	
		
		BitmapTextureAtlasTextureRegionFactory
		.setAssetBasePath("gfx/menu/");
	bitmapTextureAtlas_car5 = new BitmapTextureAtlas(getTextureManager(),
							512, 1024, TextureOptions.NEAREST);
	iTextureRegion_car5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas_car5, this,	"5.png", 0, 0);
	bitmapTextureAtlas_car5.load();	
	
	BitmapTextureAtlasTextureRegionFactory
	.setAssetBasePath("gfx/menu/");
bitmapTextureAtlas_car6 = new BitmapTextureAtlas(getTextureManager(),
						512, 1024, TextureOptions.NEAREST);
				
		iTextureRegion_car6 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas_car6, this,	"6.png", 0, 0);
		bitmapTextureAtlas_car6.load();	
					BitmapTextureAtlasTextureRegionFactory
					.setAssetBasePath("gfx/menu/");
					bitmapTextureAtlas_smallbg = new BitmapTextureAtlas(getTextureManager(),
				 					512, 1024, TextureOptions.NEAREST);
					iTextureRegion_smallbg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas_smallbg, this,
													"smallbg.png", 0, 0);
						bitmapTextureAtlas_smallbg.load();

					
					BitmapTextureAtlasTextureRegionFactory
					.setAssetBasePath("gfx/menu/");
					bitmapTextureAtlas_buttonplay = new BitmapTextureAtlas(getTextureManager(),
											512, 1024, TextureOptions.NEAREST);
					iTextureRegion_buttonplay = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas_buttonplay,
										this, "play.png", 0, 0);
					bitmapTextureAtlas_buttonplay.load();
					
						
						BitmapTextureAtlasTextureRegionFactory
						.setAssetBasePath("gfx/menu/");
					bitmapTextureAtlas_scorebar = new BitmapTextureAtlas(getTextureManager(),
											512, 512, TextureOptions.NEAREST);
					// The coin image drawn behind the coin-total text.
					iTextureRegion_scorebar =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas_scorebar, this,"coins.png", 0, 0);
					bitmapTextureAtlas_scorebar.load();
					
					 BitmapTextureAtlasTextureRegionFactory
						.setAssetBasePath("gfx/menu/");
						// The five price-label atlases are 256×64. Each label image is paired with
						// one price: rt500 with car2 through rt10000 with car6.
						bitmapTextureAtlas_500 = new BitmapTextureAtlas(getTextureManager(),
												256, 64, TextureOptions.NEAREST);
						 iTextureRegion_500 = BitmapTextureAtlasTextureRegionFactory
												.createFromAsset(bitmapTextureAtlas_500, this, "500.png", 0,
														0);
						bitmapTextureAtlas_500.load();

						BitmapTextureAtlasTextureRegionFactory
						.setAssetBasePath("gfx/menu/");
						bitmapTextureAtlas_1500 = new BitmapTextureAtlas(getTextureManager(),
											256, 64, TextureOptions.NEAREST);
						iTextureRegion_1500 = BitmapTextureAtlasTextureRegionFactory
										.createFromAsset(bitmapTextureAtlas_1500, this, "1500.png", 0,0);
						bitmapTextureAtlas_1500.load();
						
						BitmapTextureAtlasTextureRegionFactory
						.setAssetBasePath("gfx/menu/");
						bitmapTextureAtlas_3000 = new BitmapTextureAtlas(getTextureManager(),
											256, 64, TextureOptions.NEAREST);
						iTextureRegion_3000 = BitmapTextureAtlasTextureRegionFactory
										.createFromAsset(bitmapTextureAtlas_3000, this, "3000!.png", 0,0);
						bitmapTextureAtlas_3000.load();
												
						BitmapTextureAtlasTextureRegionFactory
						.setAssetBasePath("gfx/menu/");
						bitmapTextureAtlas_6000 = new BitmapTextureAtlas(getTextureManager(),
											256, 64, TextureOptions.NEAREST);
						 iTextureRegion_6000 = BitmapTextureAtlasTextureRegionFactory
										.createFromAsset(bitmapTextureAtlas_6000, this, "6000.png", 0,0);
						bitmapTextureAtlas_6000.load();
												
				    	 BitmapTextureAtlasTextureRegionFactory
						.setAssetBasePath("gfx/menu/");
						bitmapTextureAtlas_10000 = new BitmapTextureAtlas(getTextureManager(),
											256, 64, TextureOptions.NEAREST);
						 iTextureRegion_10000 = BitmapTextureAtlasTextureRegionFactory
										.createFromAsset(bitmapTextureAtlas_10000, this, "10000.png", 0,0);
						bitmapTextureAtlas_10000.load();
						
						// A 256×256 glyph atlas for a 40-pixel antialiased white font read from
						// the assets folder. It is loaded before the Text below is built with it.
						font = FontFactory.createFromAsset(getFontManager(), getTextureManager(), 256,
												 256, getAssets(), "fnt/cordiab.ttf", 40, true, Color.WHITE);
								font.load();
								// "1234" is only the initial content; onCreateScene replaces it
								// with the real coin total. The 10 sets the character capacity.
								settotalscoins=new Text(420,760, font, "1234", 10,getVertexBufferObjectManager());
						}
			
			
			@Override
			protected Scene onCreateScene() {
						scene = new Scene();
						// A new scene shows car1, so the arrows start from car1 whatever the last Store showed.
						touch=1;
						touchlft=121;
						setcartype=0;
						Givelife2=0;
						Givelife3=0;
						touchritbutton=true;
				
						// backgound sprite create
						bg = new Sprite(240, 400, iTextureRegion_bg,
												 getVertexBufferObjectManager());
						// Attach order sets drawing order: background, then panel, coin bar, coin
						// text and car. Later children draw on top of earlier ones.
						scene.attachChild(bg);
						smallbg=new Sprite(240, 430, iTextureRegion_smallbg,
												 getVertexBufferObjectManager());
						scene.attachChild(smallbg);
						// The coin bar and the coin text share x = 420 and sit 10 units apart in
						// y, so the number draws over the bar.
						Sprite cointotal=new Sprite(420, 770, iTextureRegion_scorebar,
								 getVertexBufferObjectManager());
						scene.attachChild(cointotal);
						scene.attachChild(settotalscoins);
						// Adding an empty string turns the int coin total into text. For example,
						// 2350 becomes "2350".
						settotalscoins.setText(GameScean.totalcoins+"");
						
						//car1
						 car1=new Sprite(240,430,iTextureRegion_car1, getVertexBufferObjectManager());
						 // Only car1 starts attached. car2 to car6 are built unattached, and the
						 // arrow handlers attach and detach them so one car at a time fills the
						 // 240,430 spot.
						 scene.attachChild(car1);
						 // car2
						 car2=new Sprite(240,430,iTextureRegion_car2, getVertexBufferObjectManager());
						 // car3
						 car3=new Sprite(240,430,iTextureRegion_car3, getVertexBufferObjectManager());
						// car4;
						 car4=new Sprite(240,430,iTextureRegion_car4, getVertexBufferObjectManager());
						// car5
						 car5=new Sprite(240,430,iTextureRegion_car5, getVertexBufferObjectManager());
						 // car6
						 car6=new Sprite(240,430,iTextureRegion_car6, getVertexBufferObjectManager());
					      // All five price labels share position (150,130). The handlers keep at
					      // most one of them attached, the one matching the locked car on screen.
					      rt500=new Sprite(150,130,iTextureRegion_500, getVertexBufferObjectManager());
						  rt1500=new Sprite(150,130,iTextureRegion_1500, getVertexBufferObjectManager());
						  rt3000=new Sprite(150,130,iTextureRegion_3000, getVertexBufferObjectManager());
						  rt6000=new Sprite(150,130,iTextureRegion_6000, getVertexBufferObjectManager());
						  rt10000=new Sprite(150,130,iTextureRegion_10000, getVertexBufferObjectManager());
						 //// left button: steps back through the cars
						 
						 lftbutton=new Sprite(80,650,iTextureRegion_lftbbutton, getVertexBufferObjectManager())
						 {
							 // Each down press is one step through the touchlft switch. The
							 // handler returns true for every event so the scene treats the touch
							 // as handled.
							 @Override
							 public boolean onAreaTouched(
										final TouchEvent pSceneTouchEvent,
										final float pTouchAreaLocalX,
										final float pTouchAreaLocalY) {
										if (pSceneTouchEvent.isActionDown()) {
										
											// Step from car6 to car5. This sets car5's price
											// (6000), type 4 and Givelife values 2 and 3.
											if(touchlft==0)
											{
												touchlft=1;
												scene.detachChild(car6);
												scene.attachChild(car5);
												 carrate=6000;
												 Givelife2=2;
												 Givelife3=3;
												 setcartype=4;
												 
												 // Reads car5's ownership from storage again, so a
												 // car5 bought earlier in this visit shows the play
												 // button instead of buy.
												 GameScean.car5dataupdate=GameScean.getCar5Data(getApplicationContext());
												 if(GameScean.car5dataupdate==false)
												 {
													 // Every buy button is detached first, then car5's is
													 // attached. AndEngine refuses to attach an entity
													 // that already has a parent, so this order stays
													 // safe whichever button was showing before.
													 scene.detachChild(buttonbuycar6);
													 scene.detachChild(buttonbuycar2);
													 scene.detachChild(buttonbuycar3);
													 scene.detachChild(buttonbuycar4);
													 scene.detachChild(buttonbuycar5);
														scene.attachChild(buttonbuycar5);
														scene.detachChild(playbutton);
														// The buy buttons stay registered as touch areas
														// even when detached. Only the one for this car
														// keeps the (380,110) spot; the rest, and the play
														// button, are moved to (0,0).
														buttonbuycar5.setPosition(380,110);
														buttonbuycar4.setPosition(0,0);
														buttonbuycar3.setPosition(0,0);
														buttonbuycar2.setPosition(0,0);
														buttonbuycar6.setPosition(0,0);
														playbutton.setPosition(0, 0);
														scene.detachChild(rt500);
														scene.detachChild(rt1500);
														scene.detachChild(rt1500);
														scene.detachChild(rt3000);
														scene.attachChild(rt6000);
														scene.detachChild(rt10000);
												 }else if(GameScean.car5dataupdate==true)
												 {
													 scene.detachChild(buttonbuycar2);
														scene.detachChild(buttonbuycar3);
														scene.detachChild(buttonbuycar4);
														scene.detachChild(buttonbuycar5);
														scene.detachChild(buttonbuycar6);
														scene.detachChild(playbutton);
														scene.attachChild(playbutton);
														playbutton.setPosition(380,110);
														scene.detachChild(rt500);
														scene.detachChild(rt1500);
														scene.detachChild(rt1500);
														scene.detachChild(rt3000);
														scene.detachChild(rt6000);
														scene.detachChild(rt10000);
												 }
												
											}
											else if (touchlft==1) {
												touchlft=2;
												scene.detachChild(car5);
												scene.attachChild(car4);
												carrate=3000;
												 Givelife2=2;
												 Givelife3=0;
												 setcartype=3;
												 GameScean.car4dataupdate=GameScean.getCar4Data(getApplicationContext());
												 // Locked car4: the buy button and the 3000 label go
												 // up, and the other buttons move off to (0,0).
												 if(GameScean.car4dataupdate==false)
												 {
													 scene.detachChild(buttonbuycar2);
														scene.detachChild(buttonbuycar3);
														scene.detachChild(buttonbuycar4);
														scene.attachChild(buttonbuycar4);
														scene.detachChild(buttonbuycar5);
														scene.detachChild(playbutton);
														buttonbuycar4.setPosition(380,110);
														buttonbuycar5.setPosition(0,0);
														buttonbuycar3.setPosition(0,0);
														buttonbuycar2.setPosition(0,0);
														buttonbuycar6.setPosition(0,0);
														playbutton.setPosition(0, 0);
														scene.detachChild(rt500);
														scene.detachChild(rt1500);
														scene.detachChild(rt1500);
														scene.attachChild(rt3000);
														scene.detachChild(rt6000);
														scene.detachChild(rt10000);
												 }else if(GameScean.car4dataupdate==true)
												 {
													 scene.detachChild(buttonbuycar2);
														scene.detachChild(buttonbuycar3);
														scene.detachChild(buttonbuycar4);
														scene.detachChild(buttonbuycar5);
														scene.detachChild(playbutton);
														scene.attachChild(playbutton);
														playbutton.setPosition(380,110);
														scene.detachChild(rt500);
														scene.detachChild(rt1500);
														scene.detachChild(rt1500);
														scene.detachChild(rt3000);
														scene.detachChild(rt6000);
														scene.detachChild(rt10000);
												 }
												
											}else if (touchlft==2) {
												touchlft=3;
												scene.detachChild(car4);
												scene.detachChild(car5);
												scene.attachChild(car3);
												carrate=1500;
												setcartype=2;
												 Givelife2=2;
												 Givelife3=0;
												 GameScean.car3dataupdate=GameScean.getCar3Data(getApplicationContext());
												 if(GameScean.car3dataupdate==false)
												 {
													    scene.detachChild(buttonbuycar2);
														scene.detachChild(buttonbuycar4);
														scene.detachChild(buttonbuycar3);
														scene.attachChild(buttonbuycar3);
														scene.detachChild(playbutton);
														buttonbuycar3.setPosition(380,110);
														buttonbuycar5.setPosition(0,0);
														buttonbuycar4.setPosition(0,0);
														buttonbuycar2.setPosition(0,0);
														buttonbuycar6.setPosition(0,0);
														playbutton.setPosition(0, 0);
														scene.detachChild(rt500);
														scene.detachChild(rt1500);
														scene.attachChild(rt1500);
														scene.detachChild(rt3000);
														scene.detachChild(rt6000);
														scene.detachChild(rt10000);
												 }else if(GameScean.car3dataupdate==true)
												 {
													 scene.detachChild(buttonbuycar2);
														scene.detachChild(buttonbuycar3);
														scene.detachChild(buttonbuycar4);
														scene.detachChild(playbutton);
														scene.detachChild(playbutton);
														scene.attachChild(playbutton);
														playbutton.setPosition(380,110);
														scene.detachChild(rt500);
														scene.detachChild(rt1500);
														scene.detachChild(rt1500);
														scene.detachChild(rt3000);
														scene.detachChild(rt6000);
														scene.detachChild(rt10000);
												 }
												
											}else if (touchlft==3) {
												touchlft=4;
												scene.detachChild(car4);
												scene.detachChild(car5);
												scene.detachChild(car3);
												scene.attachChild(car2);
												 carrate=500;
												 setcartype=1;
												 Givelife2=0;
												 Givelife3=0;
												 GameScean.car2dataupdate=GameScean.getCar2Data(getApplicationContext());
												 if(GameScean.car2dataupdate==false)
												 {
												 scene.detachChild(buttonbuycar4);
													scene.detachChild(buttonbuycar2);
													scene.detachChild(buttonbuycar3);
													scene.attachChild(buttonbuycar2);
													scene.detachChild(playbutton);
													buttonbuycar2.setPosition(380,110);
													buttonbuycar5.setPosition(0,0);
													buttonbuycar4.setPosition(0,0);
													buttonbuycar3.setPosition(0,0);
													buttonbuycar6.setPosition(0,0);
													playbutton.setPosition(0, 0);
													// In this branch rt500 is attached without a detach
													// first, so it must not already be on the scene at
													// this point.
													scene.attachChild(rt500);
													scene.detachChild(rt1500);
													scene.detachChild(rt3000);
													scene.detachChild(rt6000);
													scene.detachChild(rt10000);
											 }else if(GameScean.car2dataupdate==true)
											 {
												 scene.detachChild(buttonbuycar4);
												 scene.detachChild(buttonbuycar3);
												 scene.detachChild(playbutton);
												 scene.attachChild(playbutton);
												 playbutton.setPosition(380,110);
												 scene.detachChild(rt500);
												 scene.detachChild(rt1500);
												 scene.detachChild(rt3000);
												 scene.detachChild(rt6000);
												 scene.detachChild(rt10000);
											 }
														
											}
											else if (touchlft==4) {
												touchlft=5;
												 scene.detachChild(car4);
													scene.detachChild(car5);
													scene.detachChild(car3);
													scene.detachChild(car2);
													scene.attachChild(car1);
													scene.detachChild(lftbutton);
													scene.attachChild(ritbutton);
													 setcartype=0;
													// Re-enables the right arrow, which was turned off
													// when car6 was reached.
													touchritbutton=true;
													
													
													// With touch back at 1, the next right tap moves to
													// car2.
													touch=1;
												
													// Detach-then-attach puts play on the scene exactly
													// once, whether or not it was already there.
													scene.detachChild(playbutton);
													scene.attachChild(playbutton);
													playbutton.setPosition(380,110);
													scene.detachChild(buttonbuycar2);
													scene.detachChild(buttonbuycar3);
													scene.detachChild(buttonbuycar4);
													scene.detachChild(rt500);
													scene.detachChild(rt1500);
													scene.detachChild(rt3000);
													scene.detachChild(rt6000);
													scene.detachChild(rt10000);
											
											}
										
									
											
										}
										return true;
							 }
						 };
						 scene.registerTouchArea(lftbutton);
						 
						 
						 // Starts a race with the car on screen. This button is only attached or
						 // moved to (380,110) when that car is car1 or is owned.
						 playbutton=new Sprite(380, 110, iTextureRegion_buttonplay,
								 getVertexBufferObjectManager())
						 {
							 @Override
							 public boolean onAreaTouched(
										final TouchEvent pSceneTouchEvent,
										final float pTouchAreaLocalX,
										final float pTouchAreaLocalY) {
										if (pSceneTouchEvent.isActionDown()) {
											 // The Givelife values and the car type are copied at
											 // the moment of the tap, so GameScean sees the car
											 // that was on screen when play was pressed.
											 sendGivelife2=Givelife2;
											 sendGivelife3=Givelife3;
											 GameScean.cartype=setcartype;
											 Allcar.controalrightsidecolisioncar=true;
														  // Opens GameScean as a new activity. This activity
														  // is not finished here.
														  Intent mainIntent = new Intent(Store.this,GameScean.class);
														  Store.this.startActivity(mainIntent);
											}
											return true;
							 }
						 };
						 // Buy handler for car2. The other four buy handlers follow the same
						 // steps, each with its own flag key and price label.
						 buttonbuycar2=new Sprite(380, 110, iTextureRegion_buttonbuy,
								 getVertexBufferObjectManager())
						 {
							 @Override
							 public boolean onAreaTouched(
										final TouchEvent pSceneTouchEvent,
										final float pTouchAreaLocalX,
										final float pTouchAreaLocalY) {
										// The coin check runs for every touch event type. While
										// coins cover the price, the in-memory car2data flag is
										// set even on moves, but only a down press deducts coins
										// and writes to storage. With too few coins, such as 400
										// against 500, nothing changes.
										if (GameScean.totalcoins>=carrate) {
											GameScean.car2data=true;
											if (pSceneTouchEvent.isActionDown()) {
												getcarrate=carrate;
												// Worked example: with 2000 coins and carrate 500,
												// the total becomes 1500. The label shows "1500",
												// and 1500 is saved.
												GameScean.totalcoins=GameScean.totalcoins-carrate;
												settotalscoins.setText(GameScean.totalcoins+"");
												// The coin total and the car's ownership flag go
												// into one editor, and commit() writes them to disk
												// before the method continues, so both are saved
												// together.
												SharedPreferences fifa_pref = getApplicationContext()
											            .getSharedPreferences("SplashScreen_sportGuru", Context.MODE_PRIVATE);
												SharedPreferences.Editor editor = fifa_pref.edit();
												editor.putInt("totalcoins", GameScean.totalcoins);
												editor.putBoolean("car2data", GameScean.car2data);
												editor.commit(); scene.detachChild(buttonbuycar2);
												
												// After a purchase the price label goes, and play
												// takes the same (380,110) spot, so the next tap
												// there starts a race.
												scene.detachChild(rt500);
												scene.attachChild(playbutton);
												playbutton.setPosition(380,110);
												// Unregistering stops this button from taking
												// touches again in this scene, so one visit cannot
												// charge for car2 twice.
												scene.unregisterTouchArea(buttonbuycar2);
												
											}
										}
										return true;
							 }
						 };
						 // Buy handler for car3. It uses the same check, deduction and save as
						 // car2, with the car3data key and the 1500 label.
						 buttonbuycar3=new Sprite(380, 110, iTextureRegion_buttonbuy,
								 getVertexBufferObjectManager())
						 {
							 @Override
							 public boolean onAreaTouched(
										final TouchEvent pSceneTouchEvent,
										final float pTouchAreaLocalX,
										final float pTouchAreaLocalY) {
										if (GameScean.totalcoins>=carrate) {
											GameScean.car3data=true;
											if (pSceneTouchEvent.isActionDown()) {
												getcarrate=carrate;
												GameScean.totalcoins=GameScean.totalcoins-carrate;
												settotalscoins.setText(GameScean.totalcoins+"");
													// Same preference file and coin key as the car2
													// purchase, so every purchase updates one shared
													// coin balance.
													SharedPreferences fifa_pref = getApplicationContext()
											            .getSharedPreferences("SplashScreen_sportGuru", Context.MODE_PRIVATE);
												SharedPreferences.Editor editor = fifa_pref.edit();
												editor.putInt("totalcoins", GameScean.totalcoins);
												editor.putBoolean("car3data", GameScean.car3data);
												editor.commit();
												scene.detachChild(buttonbuycar3);
												
												scene.attachChild(playbutton);
												scene.detachChild(rt1500);
												playbutton.setPosition(380,110);
												scene.unregisterTouchArea(buttonbuycar3);
												
											}
										}
										return true;
							 }
						 };
						 // Buy handler for car4. It saves the car4data key and removes the 3000
						 // label.
						 buttonbuycar4=new Sprite(380, 110, iTextureRegion_buttonbuy,
								 getVertexBufferObjectManager())
						 {
							 @Override
							 public boolean onAreaTouched(
										final TouchEvent pSceneTouchEvent,
										final float pTouchAreaLocalX,
										final float pTouchAreaLocalY) {
										if (GameScean.totalcoins>=carrate) {
											GameScean.car4data=true;
											if (pSceneTouchEvent.isActionDown()) {
												getcarrate=carrate;
												GameScean.totalcoins=GameScean.totalcoins-carrate;
												settotalscoins.setText(GameScean.totalcoins+"");
												SharedPreferences fifa_pref = getApplicationContext()
											            .getSharedPreferences("SplashScreen_sportGuru", Context.MODE_PRIVATE);
												SharedPreferences.Editor editor = fifa_pref.edit();
												editor.putInt("totalcoins", GameScean.totalcoins);
												editor.putBoolean("car4data", GameScean.car4data);
												editor.commit();
												scene.detachChild(buttonbuycar4);
												
												scene.attachChild(playbutton);
												scene.detachChild(rt3000);
												playbutton.setPosition(380,110);
												scene.unregisterTouchArea(buttonbuycar4);
												
											}
										}
										return true;
							 }
						 };
						 // Buy handler for car5. It saves the car5data key and removes the 6000
						 // label.
						 buttonbuycar5=new Sprite(380, 110, iTextureRegion_buttonbuy,
								 getVertexBufferObjectManager())
						 {
							 @Override
							 public boolean onAreaTouched(
										final TouchEvent pSceneTouchEvent,
										final float pTouchAreaLocalX,
										final float pTouchAreaLocalY) {
										if (GameScean.totalcoins>=carrate) {
											GameScean.car5data=true;
											if (pSceneTouchEvent.isActionDown()) {
												getcarrate=carrate;
												GameScean.totalcoins=GameScean.totalcoins-carrate;
												settotalscoins.setText(GameScean.totalcoins+"");
												SharedPreferences fifa_pref = getApplicationContext()
											            .getSharedPreferences("SplashScreen_sportGuru", Context.MODE_PRIVATE);
												SharedPreferences.Editor editor = fifa_pref.edit();
												editor.putInt("totalcoins", GameScean.totalcoins);
												editor.putBoolean("car5data", GameScean.car5data);
												editor.commit();
												scene.detachChild(buttonbuycar5);
												scene.detachChild(playbutton);
												scene.attachChild(playbutton);
												playbutton.setPosition(380,110);
												scene.detachChild(rt6000);
												scene.unregisterTouchArea(buttonbuycar5);
												
											}
										}
										return true;
							 }
						 };
						 // Buy handler for car6. It saves the car6data key and removes the 10000
						 // label.
						 buttonbuycar6=new Sprite(380, 110, iTextureRegion_buttonbuy,
								 getVertexBufferObjectManager())
						 {
							 @Override
							 public boolean onAreaTouched(
										final TouchEvent pSceneTouchEvent,
										final float pTouchAreaLocalX,
										final float pTouchAreaLocalY) {
										if (GameScean.totalcoins>=carrate) {
											GameScean.car6data=true;
											if (pSceneTouchEvent.isActionDown()) {
												getcarrate=carrate;
												GameScean.totalcoins=GameScean.totalcoins-carrate;
												settotalscoins.setText(GameScean.totalcoins+"");
												SharedPreferences fifa_pref = getApplicationContext()
											            .getSharedPreferences("SplashScreen_sportGuru", Context.MODE_PRIVATE);
												SharedPreferences.Editor editor = fifa_pref.edit();
												editor.putInt("totalcoins", GameScean.totalcoins);
												editor.putBoolean("car6data", GameScean.car6data);
												editor.commit();
												scene.detachChild(buttonbuycar6);
												
												scene.detachChild(playbutton);
												scene.attachChild(playbutton);
												playbutton.setPosition(380,110);
												scene.detachChild(rt10000);
												scene.unregisterTouchArea(buttonbuycar6);
											}
										}
										return true;
							 }
						 };
						 // car1 is on screen at first, so play starts attached. The five buy
						 // buttons are registered now but attached only when a locked car comes
						 // up.
						 scene.attachChild(playbutton);
						 scene.registerTouchArea(playbutton);
						 scene.registerTouchArea(buttonbuycar2);
						 scene.registerTouchArea(buttonbuycar3);
						 scene.registerTouchArea(buttonbuycar4);
						 scene.registerTouchArea(buttonbuycar5);
						 scene.registerTouchArea(buttonbuycar6);
						 
						 
						 // Right arrow: each down press advances the touch state by one car, until
						 // car6 turns the arrow off.
						 ritbutton=new Sprite(400,650,iTextureRegion_ritbutton, getVertexBufferObjectManager())
						 {
							 @Override
							 public boolean onAreaTouched(
										final TouchEvent pSceneTouchEvent,
										final float pTouchAreaLocalX,
										final float pTouchAreaLocalY) {
										// Once touchritbutton is false, taps are still consumed
										// but change nothing.
										if (touchritbutton) {
											if (pSceneTouchEvent.isActionDown()) {
												// Step from car1 to car2: price 500, type 1, both
												// Givelife values 0.
												if(touch==1)
												{
													setcartype=1;
												   Givelife2=0;
												   Givelife3=0;
													touch=2;
													carrate=500;
													
													
													scene.detachChild(car1);
													scene.attachChild(car2);
													
													 // Uses car2dataupdate as last stored in GameScean;
													 // storage is not read again in this step.
													 if(GameScean.car2dataupdate==false)
													 {
														 // Locked car2: its buy button and the 500 label go
														 // up, play is detached, and the other buttons move
														 // to (0,0).
														 scene.attachChild(buttonbuycar2);
														 scene.attachChild(rt500);
														 rt500.setPosition(150, 130);
														 buttonbuycar2.setPosition(380,110);
														 scene.detachChild(playbutton);
														 buttonbuycar4.setPosition(0,0);
														 buttonbuycar5.setPosition(0,0);
														 buttonbuycar6.setPosition(0,0);
														 buttonbuycar3.setPosition(0,0);
														 playbutton.setPosition(0, 0);
														 
														
													 }else if(GameScean.car2dataupdate==true)
													 {
														 scene.detachChild(buttonbuycar2);
														 scene.detachChild(playbutton);
														 scene.attachChild(playbutton);
														 rt500.detachChild(rt500);
														 playbutton.setPosition(380,110);
														
													 }
												}
												else if(touch==2)
												{
													setcartype=2;
													touch=3;
													Givelife2=2;
													   Givelife3=0;
													   carrate=1500;
													   
													scene.detachChild(car1);
													scene.detachChild(car2);
													scene.attachChild(car3);
													
													 // Locked car3: car2's buy button and the 500 label
													 // are removed, then car3's buy button and the 1500
													 // label are attached.
													 if(GameScean.car3dataupdate==false)
													 {
														 scene.detachChild(buttonbuycar2);
														 scene.attachChild(buttonbuycar3);
														 scene.detachChild(playbutton);
														 scene.detachChild(rt500);
														 scene.attachChild(rt1500);
														 buttonbuycar3.setPosition(380,110);
														 buttonbuycar2.setPosition(0,0);
														 buttonbuycar4.setPosition(0,0);
														 buttonbuycar5.setPosition(0,0);
														 buttonbuycar6.setPosition(0,0);
														 playbutton.setPosition(0, 0);
														
													 }else if(GameScean.car3dataupdate==true)
													 {
														 scene.detachChild(buttonbuycar2);
														 scene.detachChild(buttonbuycar3);
														 scene.detachChild(playbutton);
														 scene.attachChild(playbutton);
														 scene.detachChild(rt500);
														 scene.detachChild(rt1500);
														 playbutton.setPosition(380,110);
													 }
												}else if(touch==3)
												{
												    setlife=2;
													setcartype=3;
													Givelife2=2;
													   Givelife3=0;
													touch=4;
													carrate=3000;
													scene.detachChild(car1);
													scene.detachChild(car2);
													scene.detachChild(car3);
													scene.attachChild(car4);
													
													 // Locked car4: its buy button and the 3000 label go
													 // up, and the earlier buttons and labels are
													 // removed.
													 if(GameScean.car4dataupdate==false)
													 {
														 scene.attachChild(buttonbuycar4);
														 scene.detachChild(buttonbuycar2);
														 scene.detachChild(buttonbuycar3);
														 scene.detachChild(playbutton);
														 buttonbuycar4.setPosition(380,110);
														 buttonbuycar3.setPosition(0,0);
														 buttonbuycar2.setPosition(0,0);
														 buttonbuycar6.setPosition(0,0);
														 buttonbuycar5.setPosition(0,0);
														 playbutton.setPosition(0, 0);
														 scene.detachChild(rt500);
														 scene.detachChild(rt1500);
														 scene.detachChild(rt1500);
														 scene.attachChild(rt3000);
														
													 }else if(GameScean.car4dataupdate==true)
													 {
														 scene.detachChild(buttonbuycar4);
														 scene.detachChild(buttonbuycar2);
														 scene.detachChild(buttonbuycar3);
														 scene.detachChild(playbutton);
														 scene.attachChild(playbutton);
														 scene.detachChild(rt500);
														 scene.detachChild(rt1500);
														 scene.detachChild(rt1500);
														 scene.detachChild(rt3000);
														 playbutton.setPosition(380,110);
													 }
												}else if(touch==4)
												{
													setcartype=4;
													Givelife2=2;
													   Givelife3=3;
													touch=5;
													carrate=6000;
													scene.detachChild(car1);
													scene.detachChild(car2);
													scene.detachChild(car3);
													scene.detachChild(car4);
													scene.attachChild(car5);
												
													 // Locked car5: its buy button and the 6000 label go
													 // up, and the lower-priced buttons and labels are
													 // removed.
													 if(GameScean.car5dataupdate==false)
													 {
														 scene.attachChild(buttonbuycar5);
														 scene.detachChild(buttonbuycar4);
														 scene.detachChild(buttonbuycar2);
														 scene.detachChild(buttonbuycar3);
														 scene.detachChild(playbutton);
														 buttonbuycar5.setPosition(380,110);
														 buttonbuycar6.setPosition(0,0);
														 buttonbuycar4.setPosition(0,0);
														 buttonbuycar3.setPosition(0,0);
														 buttonbuycar2.setPosition(0,0);
														 playbutton.setPosition(0, 0);
														 scene.detachChild(rt500);
														 scene.detachChild(rt1500);
														 scene.detachChild(rt1500);
														 scene.detachChild(rt3000);
														 scene.attachChild(rt6000);
														 
													 }else if(GameScean.car5dataupdate==true)
													 {
														 scene.detachChild(buttonbuycar5);
														 scene.detachChild(buttonbuycar4);
														 scene.detachChild(buttonbuycar2);
														 scene.detachChild(buttonbuycar3);
														 scene.detachChild(playbutton);
														 scene.attachChild(playbutton);
														 scene.detachChild(rt500);
														 scene.detachChild(rt1500);
														 scene.detachChild(rt1500);
														 scene.detachChild(rt3000);
														 scene.detachChild(rt6000);
														 playbutton.setPosition(380,110);
													 }
												}else if(touch==5)
												{
													
													   Givelife2=2;
													   Givelife3=3;
													touch=6;
													touchritbutton=false;
													setcartype=5;
													carrate=10000;
													scene.detachChild(car1);
													scene.detachChild(car2);
													scene.detachChild(car3);
													scene.detachChild(car4);
													scene.detachChild(car5);
													scene.attachChild(car6);
													touchlft=0;
													scene.attachChild(lftbutton);
													scene.detachChild(ritbutton);
													touchlft=0;
													
													// Unlike the other right-arrow steps, this one reads
													// car6's ownership from storage before choosing
													// between buy and play.
													GameScean.car6dataupdate=GameScean.getCar6Data(getApplicationContext());
													 if(GameScean.car6dataupdate==false)
													 {
														 // Locked car6: its buy button and the 10000 label go
														 // up, and all other buy buttons and play move to
														 // (0,0).
														 scene.attachChild(buttonbuycar6);
														 scene.detachChild(buttonbuycar5);
														 scene.detachChild(buttonbuycar4);
														 scene.detachChild(buttonbuycar2);
														 scene.detachChild(buttonbuycar3);
														 scene.detachChild(playbutton);
														 buttonbuycar6.setPosition(380,110);
														 buttonbuycar5.setPosition(0,0);
														 buttonbuycar4.setPosition(0,0);
														 buttonbuycar3.setPosition(0,0);
														 buttonbuycar2.setPosition(0,0);
														 playbutton.setPosition(0, 0);
														 
														 scene.detachChild(rt500);
														 scene.detachChild(rt1500);
														 scene.detachChild(rt1500);
														 scene.detachChild(rt3000);
														 scene.detachChild(rt6000);
														 scene.attachChild(rt10000);
														 
													 }else if(GameScean.car6dataupdate==true)
													 {
														 scene.detachChild(buttonbuycar6);
														 scene.detachChild(buttonbuycar5);
														 scene.detachChild(buttonbuycar4);
														 scene.detachChild(buttonbuycar2);
														 scene.detachChild(buttonbuycar3);
														 scene.detachChild(playbutton);
														 scene.attachChild(playbutton);
														 playbutton.setPosition(380,110);
														 scene.detachChild(rt500);
														 scene.detachChild(rt1500);
														 scene.detachChild(rt1500);
														 scene.detachChild(rt3000);
														 scene.detachChild(rt6000);
														 scene.detachChild(rt10000);
														
													 }
												
												}
														
											}
											
										}
										return true;
							 }
						 };
						 // The right arrow is attached and touchable from the start. The left
						 // arrow was registered earlier but is attached only on reaching car6.
						 scene.attachChild(ritbutton);
						 scene.registerTouchArea(ritbutton);

							
						return scene;
						}
			
			@Override

			protected void onSetContentView() {
						// Replaces the default content view so the game surface and the advert
						// WebView share one FrameLayout.
						final FrameLayout frameLayout = new FrameLayout(this);
								final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
													android.view.ViewGroup.LayoutParams.MATCH_PARENT,
													android.view.ViewGroup.LayoutParams.MATCH_PARENT);
								
								// The render surface is built by hand here, with this activity's
								// engine as its renderer, because this override takes the place of
								// the base class's own view setup.
								this.mRenderSurfaceView = new RenderSurfaceView(this);
								this.mRenderSurfaceView.setRenderer(this.mEngine,this);
								
								// Wraps the engine's surface-view layout parameters in FrameLayout
								// parameters so the surface can be added to the frame.
								final FrameLayout.LayoutParams surfaceViewLayoutParams =new FrameLayout.LayoutParams((android.view.ViewGroup.MarginLayoutParams) SimpleBaseGameActivity.createSurfaceViewLayoutParams());
								
								// ad banner strip at the bottom of the screen
								final FrameLayout.LayoutParams webViewLayoutParams = new FrameLayout.LayoutParams(
										android.view.ViewGroup.LayoutParams.MATCH_PARENT,
										70,
										Gravity.BOTTOM);
								
								// The surface view is added first and the WebView second, so the
								// 70-pixel banner draws over the bottom of the game.
								webView = new WebView(this);
								frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
								frameLayout.addView(webView, webViewLayoutParams);
								  this.setContentView(frameLayout, frameLayoutLayoutParams);
									  
										webView.setBackgroundColor(Color.TRANSPARENT);
							          // The advert loads only when BannerAdvertisment.AdsUrl is
							          // set. Otherwise the strip is hidden but keeps its place in
							          // the layout.
							          if(BannerAdvertisment.AdsUrl!=null)
							          {
							        	   
							        	   webView.loadUrl(BannerAdvertisment.AdsUrl);
							          }
							          else
							          {
							        	  System.out.println("valueeee ads not add"+BannerAdvertisment.AdsUrl);
							        	  webView.setVisibility(View.INVISIBLE);
							          }
							          // The listener returns true, so the WebView's own touch
							          // handling never runs. A down press opens
							          // BannerAdvertisment.ClickUrl through StartWebView.
							          webView.setOnTouchListener(new View.OnTouchListener() {
										
										@Override
										public boolean onTouch(View view, MotionEvent motionEvent) {
											
									          switch (motionEvent.getAction()) {
									         case MotionEvent.ACTION_DOWN:
									        	  StartWebView(BannerAdvertisment.ClickUrl);
									             break;
									          
									          }
									          return true;
										}
									});
										  
						}
			/**
			 * Opens a URL in WebViewActivity, passing it under the "urlToOpen" extra.
			 */
			public void StartWebView(String url)
			   {

			    // An empty string opens nothing.
			    if (url.length() > 0) 
			    {    
			    	
			    	Intent intent = new Intent(this, WebViewActivity.class);
			        // Adds FLAG_ACTIVITY_NEW_TASK to the intent before starting the advert page.
			        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			        intent.putExtra("urlToOpen", url);
			        this.startActivity(intent);
			    }
			   
			   }
			
			
}
