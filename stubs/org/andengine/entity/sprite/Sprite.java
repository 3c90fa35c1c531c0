/* Stand-in for the AndEngine game engine (not served by any registry): only what this game calls; nothing is drawn. */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** An entity as wide and high as its texture region, centred on its position. */
public class Sprite extends Entity {
	private final float mWidth, mHeight;

	public Sprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mWidth = pTextureRegion.getWidth();
		mHeight = pTextureRegion.getHeight();
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	/** Whether the point lies within the sprite's bounds. */
	public boolean contains(float pX, float pY) {
		return Math.abs(pX - getX()) * 2 <= mWidth && Math.abs(pY - getY()) * 2 <= mHeight;
	}

	/** Whether the two axis-aligned rectangles overlap. */
	public boolean collidesWith(Sprite pOther) {
		return Math.abs(getX() - pOther.getX()) * 2 < mWidth + pOther.mWidth
				&& Math.abs(getY() - pOther.getY()) * 2 < mHeight + pOther.mHeight;
	}

	/** Local coordinates run from the sprite's lower left corner. */
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
