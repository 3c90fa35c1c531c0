/* Stand-in for the AndEngine game engine (not served by any registry): only what this game calls; nothing is drawn. */
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
