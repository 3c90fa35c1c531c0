/* Stand-in for the AndEngine game engine (not served by any registry): only what this game calls; nothing is drawn. */
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;

public class FontFactory {
	/** Loads the TrueType asset; a missing one throws. */
	public static Font createFromAsset(FontManager pFontManager, TextureManager pTextureManager,
			int pTextureWidth, int pTextureHeight, AssetManager pAssets, String pAssetPath, float pSize,
			boolean pAntiAlias, int pColor) {
		return new Font(Typeface.createFromAsset(pAssets, pAssetPath));
	}
}
