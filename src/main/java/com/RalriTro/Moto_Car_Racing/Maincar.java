package com.RalriTro.Moto_Car_Racing;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class Maincar {
	/**
	 * Each index is one car: cartype picks the same slot in carName, width and heigth, so it must
	 * be 0 to 5.
	 */
	private String[] carName={"carr1","carr2","carr3","carr4","carr5","carr6",};
	private int[] width={116,116,116,116,116,116,};
	private int[] heigth={50,50,50,50,50,50,};
	private BitmapTextureAtlas bitmapTextureAtlas_maincar;
	private ITextureRegion ITextureRegion_maincar;
	public static Sprite maincar;
	public Sprite getmaincar(int cartype,SimpleBaseGameActivity activity,int x,int y){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The atlas is sized to one car image at 116 by 50, so the image must fit within that. It
		// is loaded on the first call only, so one Maincar serves one cartype.
		if (bitmapTextureAtlas_maincar == null) {
			bitmapTextureAtlas_maincar= new BitmapTextureAtlas(activity.getTextureManager(), width[cartype], heigth[cartype], TextureOptions.NEAREST);
			ITextureRegion_maincar = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
					bitmapTextureAtlas_maincar, activity.getAssets(), carName[cartype]+".png", 0, 0);
			bitmapTextureAtlas_maincar.load();
		}
		// Each call replaces the shared static sprite.
		maincar=new Sprite(x,y, ITextureRegion_maincar, activity.getVertexBufferObjectManager());
		return maincar;
	}
}
