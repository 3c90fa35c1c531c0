/*
 * Creates the moving sprites of a race: traffic cars, animated coins and two kinds of road
 * obstacle. Each factory method loads its image once, wraps it in a sprite whose onManagedUpdate
 * tests for overlap with GameScean's static collision sprites on every frame, and attaches a
 * PhysicsHandler that moves it along x. The speed comes from managecarspeed or managehadalspeed,
 * read when the sprite is made. Hits go to GameScean.gameScean. The static flag
 * Stopcollisionafatrpwr is shared by all sprites: the first traffic-car hit clears it, which stops
 * further car hits and main-car obstacle hits until it is set true again, as GameOverScreen does.
 */
package com.RalriTro.Moto_Car_Racing;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * Builds the traffic, coin and obstacle sprites. An Allcar loads each image into a texture atlas on
 * its first use only, and the sprites it makes later share that atlas. Each call overwrites the
 * matching static field, so carSprite, coinsSprite, Hadals and HadalsVLC always hold the sprite
 * made most recently.
 */
public class Allcar {
	public static  Sprite carSprite;
	public static Sprite Hadals;
	public static Sprite HadalsVLC;
	public static AnimatedSprite coinsSprite;
	public static Sprite  bgup;
	public static Sprite  smallbg;
	public static Sprite  hole;
	/**
	 * Velocity along x, in pixels per second, given to each traffic car when it is made; changing
	 * it later does not affect cars already created.
	 */
	public static int managecarspeed;
	/**
	 * Velocity given to coins and to both obstacle kinds, read once as each is made.
	 */
	public static int managehadalspeed;
	/**
	 * Starts true; while true, traffic cars react to the collision sprites and the main car reacts
	 * to obstacles.
	 */
	public static boolean Stopcollisionafatrpwr = true;
	/**
	 * Cleared together with Stopcollisionafatrpwr on every traffic-car hit; GameOverScreen sets
	 * both back to true.
	 */
	public static boolean controalrightsidecolisioncar = true;

	/**
	 * Atlas and region fields belong to the instance, so the load-once check only spans one
	 * Allcar; a new Allcar loads its own copies of the textures.
	 */
	private BitmapTextureAtlas bitmapTextureAtlas_Hadals;
	private ITextureRegion TextureRegion_Hadaals;

	private BitmapTextureAtlas bitmapTextureAtlas_HadalsVLC;
	private ITextureRegion TextureRegion_VLC;

	private BitmapTextureAtlas bitmapTextureAtlas_hole;
	private ITextureRegion TextureRegion_hole;

	private BitmapTextureAtlas bitmapTextureAtlas_coin;
	private TiledTextureRegion TextureRegion_coins;

	// one per car type, as in carName
	private BitmapTextureAtlas bitmapTextureAtlas_car[] = new BitmapTextureAtlas[9]; 
	/**
	 * Filled in the same step as the atlas at that index, so a non-null atlas means the region
	 * beside it is ready.
	 */
	private ITextureRegion iTextureRegion_base[] = new ITextureRegion[9];
	public static int r;

	/**
	 * carIndex indexes carName, heigth and width together, so its valid range is 0–8, set by
	 * carName. For example, index 3 ("bus1") gets a 164x68 atlas.
	 */
	private String carName[] ={"carrightm","enemy1","enemy2","bus1","truck","truck2","enemy3","enemy4","carm"};
	private int heigth[] = {50,50,50,68,68,68,50,50,135,50};
	private int width[] = {116,116,116,164,164,164,116,116,140,116};

	//create traffic 
	public Sprite getCar(final int carIndex, final SimpleBaseGameActivity context, final int x, final int y) {

		// The factory's asset base path is static and shared, so it is set again before each load;
		// index 1, for example, then reads gfx/enemy1.png.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The first request for a type creates, fills and loads its atlas; later requests go
		// straight to building a sprite from the cached region.
		if (bitmapTextureAtlas_car[carIndex] == null) {
			bitmapTextureAtlas_car[carIndex]= new BitmapTextureAtlas(context.getTextureManager(), width[carIndex], heigth[carIndex], TextureOptions.NEAREST);       	
			iTextureRegion_base[carIndex] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas_car[carIndex], context, carName[carIndex]+".png", 0, 0);
			bitmapTextureAtlas_car[carIndex].load();
		}

		// x and y are captured by the anonymous class, so the handlers below receive the spawn
		// position, not where the car has moved to.
		carSprite=new Sprite(x,y,iTextureRegion_base[carIndex],context.getVertexBufferObjectManager()){

			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {

				// super runs the registered PhysicsHandler first, so each collision test sees the
				// position after this frame's move.
				super.onManagedUpdate(pSecondsElapsed);
				if(Stopcollisionafatrpwr)
				{
					
					// The three tests are exclusive and run in the order left, carcollision,
					// front, so only the first overlap found is handled; each path clears both
					// flags, then calls its side-specific handler, then carcollisionrightside.
					if(GameScean.carcollisionlft.collidesWith(this))
					{
						Stopcollisionafatrpwr = false;
						Allcar.controalrightsidecolisioncar = false;
						GameScean.gameScean.collisionwlfre(x,y,this);
						GameScean.gameScean.carcollisionrightside(x,y,this);
								
					}

					else if(GameScean.carcollision.collidesWith(this))
					{	
						Stopcollisionafatrpwr = false;
						Allcar.controalrightsidecolisioncar = false;
						GameScean.gameScean.collisionright(x,y,this);
						GameScean.gameScean.carcollisionrightside(x,y,this);
					
	
					}
					else if(GameScean.carcollisionfrnt.collidesWith(this))
					{
						Stopcollisionafatrpwr = false;
						Allcar.controalrightsidecolisioncar = false;
						GameScean.gameScean.collisionwcarfrnt(x,y,this);
						GameScean.gameScean.carcollisionrightside(x,y,this);
				
					}
				}

			}
		};
		// Velocity is set once here; at managecarspeed 300 and a 0.02 s frame the car moves 6 px
		// along x per update.
		PhysicsHandler physicsHandler=new PhysicsHandler(carSprite);
		carSprite.registerUpdateHandler(physicsHandler);
		physicsHandler.setVelocityX(managecarspeed);
		return carSprite;


	}
	//create coins 
	public Sprite getcoin(final SimpleBaseGameActivity context, final int x, final int y) {

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		if (bitmapTextureAtlas_coin == null) {
			bitmapTextureAtlas_coin= new BitmapTextureAtlas(context.getTextureManager(), 512, 512, TextureOptions.NEAREST);
			// The image is split into 7 columns and 1 row, so each of the 7 animation frames is
			// one seventh of its width.
			TextureRegion_coins=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
					bitmapTextureAtlas_coin, context.getAssets(), "coins_sprite.png", 0, 0, 7, 1);
			bitmapTextureAtlas_coin.load();
		}

		coinsSprite =new AnimatedSprite(x,y,TextureRegion_coins,context.getVertexBufferObjectManager())
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {

				super.onManagedUpdate(pSecondsElapsed);

				// No flag guards coins, so collisioncoin is called on every frame the main car
				// overlaps this coin, always with the coin's spawn x and y.
				if(GameScean.maincar.collidesWith(this) )
				{
					GameScean.gameScean.collisioncoin(x,y,this);
				}

			}

		};

		PhysicsHandler physicsHandler=new PhysicsHandler(coinsSprite);
		coinsSprite.registerUpdateHandler(physicsHandler);
		// Coins use the obstacle speed, not the car speed.
		physicsHandler.setVelocityX(managehadalspeed);
		return coinsSprite;


	}
	//Hadals obstacles 
	public Sprite getHadals(final int possition, final SimpleBaseGameActivity context, final int x, final int y) {

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		if (bitmapTextureAtlas_Hadals == null) {
			bitmapTextureAtlas_Hadals= new BitmapTextureAtlas(context.getTextureManager(), 512, 512, TextureOptions.NEAREST);       	
			TextureRegion_Hadaals=BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas_Hadals, context.getAssets(), "check_post.png", 0, 0);
			bitmapTextureAtlas_Hadals.load();
		}

		// Obstacles start at x -100 whatever x is given; y is used as given, and the hit handler
		// is told -100 and that y.
		Hadals =new Sprite(-100,y,TextureRegion_Hadaals,context.getVertexBufferObjectManager())
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {

				super.onManagedUpdate(pSecondsElapsed);
			// A hit by the main car only counts while Stopcollisionafatrpwr is true. The
			// traffic-car test below runs only when the main car is not touching and a traffic car exists.
			if(GameScean.maincar.collidesWith(this) )
				{
					if(Stopcollisionafatrpwr)
					{		
					
						GameScean.gameScean.getcollisiionwithhadals(-100,y,this);
						
						
					}
					
				}
				else if(carSprite!=null && carSprite.collidesWith(this) )
				{	
				
					
					// carSprite is only the most recently made traffic car, so earlier cars still
					// on screen are not tested against this obstacle.
					GameScean.gameScean.chakecollisiohadals();
				}	

			}

		};
		PhysicsHandler physicsHandler=new PhysicsHandler(Hadals);
		Hadals.registerUpdateHandler(physicsHandler);
		physicsHandler.setVelocityX(managehadalspeed);
		return Hadals;


	}
	//toll blok obstacales
	public Sprite getHadalsVLC(final int possition, final SimpleBaseGameActivity context, final int x, final int y) {

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		if (bitmapTextureAtlas_HadalsVLC == null) {
			bitmapTextureAtlas_HadalsVLC= new BitmapTextureAtlas(context.getTextureManager(), 512, 512, TextureOptions.NEAREST);       	
			TextureRegion_VLC=BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas_HadalsVLC, context.getAssets(), "barrier.png", 0, 0);
			bitmapTextureAtlas_HadalsVLC.load();
		}

		// Same layout as the check post, at x -100; both collision paths mirror getHadals but call
		// the VLC handlers.
		HadalsVLC =new Sprite(-100,y,TextureRegion_VLC,context.getVertexBufferObjectManager())
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
			
				super.onManagedUpdate(pSecondsElapsed);

				if(GameScean.maincar.collidesWith(this) )
				{
					if(Stopcollisionafatrpwr)
					{
						
						GameScean.gameScean.getcollisiionwithhadalsVLC(-100,y,this);
						
					}
					
				}	
				else if(carSprite!=null && carSprite.collidesWith(this))
				{
					GameScean.gameScean.chakecollisiohadalsVLC();
				}

			}

		};
		PhysicsHandler physicsHandler=new PhysicsHandler(HadalsVLC);
		HadalsVLC.registerUpdateHandler(physicsHandler);
		physicsHandler.setVelocityX(managehadalspeed);
		return HadalsVLC;

	}

}
