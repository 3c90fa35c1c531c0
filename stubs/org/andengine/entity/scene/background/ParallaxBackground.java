/* Stand-in for the AndEngine game engine (not served by any registry): only what this game calls; nothing is drawn. */
package org.andengine.entity.scene.background;

import org.andengine.entity.IEntity;

/** The scene updates it each step; the parallax value and entities only offset drawing, so nothing keeps them. */
public class ParallaxBackground {

	public ParallaxBackground(float pRed, float pGreen, float pBlue) {
	}

	public void onUpdate(float pSecondsElapsed) {
	}

	public void setParallaxValue(float pParallaxValue) {
	}

	public void attachParallaxEntity(ParallaxEntity pParallaxEntity) {
	}

	public static class ParallaxEntity {

		public ParallaxEntity(float pParallaxFactor, IEntity pEntity) {
		}
	}
}
