/*
 * Builds a full-screen background sprite from one of two images and sets it scrolling along x at a
 * fixed 500 pixels per second through a PhysicsHandler; the sprite is returned and also kept in
 * bgSprite.
 */
package com.RalriTro.Moto_Car_Racing;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class Background {
	
	/**
	 * This holds the last background created.
	 */
	public static Sprite  bgSprite;
	public static Sprite  bgup;
	public static Sprite  smallbg;

	private BitmapTextureAtlas bitmapTextureAtlas_car;
	private ITextureRegion iTextureRegion_car; 

	
	private BitmapTextureAtlas bitmapTextureAtlas_smalllbg;
	private ITextureRegion iTextureRegion_smallbg;
  
		
	private BitmapTextureAtlas bitmapTextureAtlas_base;   	
	private ITextureRegion iTextureRegion_base;


	
	private BitmapTextureAtlas bitmapTextureAtlas_coin; 
	private ITextureRegion iTextureRegion_coin;
	
	private BitmapTextureAtlas bitmapTextureAtlas_hadal; 
	private ITextureRegion iTextureRegion_hadal;
	
	/**
	 * bgType 0 selects "bg2" and 1 selects "bg1"; both load into an 800x480 atlas.
	 */
	private String bgName[] ={"bg2","bg1"};
	private int heigth[] = {480,480};
	private int width[] = {800,800};
	
	
	/**
	 * bgType must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException at the first
	 * array read.
	 */
	public Sprite getBackground(final int bgType, final SimpleBaseGameActivity context, final int x, final int y) {

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Unlike Allcar, nothing is cached: every call creates and loads a new 800x480 atlas and
		// replaces the region field, so two calls leave two loaded textures.
		bitmapTextureAtlas_base= new BitmapTextureAtlas(context.getTextureManager(), width[bgType], heigth[bgType], TextureOptions.NEAREST);       	
		iTextureRegion_base = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas_base, context, bgName[bgType]+".png", 0, 0);
		bitmapTextureAtlas_base.load();

		bgSprite=new Sprite(x,y,iTextureRegion_base,context.getVertexBufferObjectManager());
		PhysicsHandler physicsHandler=new PhysicsHandler(bgSprite);
		bgSprite.registerUpdateHandler(physicsHandler);
		// The speed is a constant, independent of Allcar's speed fields; at 500 px/s an 800-wide
		// image moves its own width in 1.6 s.
		physicsHandler.setVelocityX(500.0f);
		return bgSprite;


	}

}
