/* Stand-in for the AndEngine game engine (not served by any registry): only what this game calls; nothing is drawn. */
package org.andengine.opengl.texture;

/** Counts the textures the game loads into it; each would hold video memory until unloaded. */
public class TextureManager {
	private int mTexturesLoaded;

	public synchronized void loadTexture(Object pTexture) {
		mTexturesLoaded++;
	}

	public synchronized int getTexturesLoadedCount() {
		return mTexturesLoaded;
	}
}
