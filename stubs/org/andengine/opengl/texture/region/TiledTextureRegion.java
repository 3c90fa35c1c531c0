/* Stand-in for the AndEngine game engine (not served by any registry): only what this game calls; nothing is drawn. */
package org.andengine.opengl.texture.region;

/** A region of one tile's size; a plain region is a region of one tile. */
public class TiledTextureRegion implements ITextureRegion {
	private final float mWidth, mHeight;

	public TiledTextureRegion(float pTileWidth, float pTileHeight) {
		mWidth = pTileWidth;
		mHeight = pTileHeight;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}
}
