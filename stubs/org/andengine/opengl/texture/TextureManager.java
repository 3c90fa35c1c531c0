/* Stand-in for the AndEngine game engine (not served by any registry): only what this game calls; nothing is drawn. */
package org.andengine.opengl.texture;

/** Handed on by the game; holds nothing, since nothing is drawn or played. */
public class TextureManager {
}
