/* Stand-in for the AndEngine game engine (not served by any registry): only what this game calls; nothing is drawn. */
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED, LANDSCAPE_FIXED
}
