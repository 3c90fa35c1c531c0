/* Stand-in for the AndEngine game engine (not served by any registry): only what this game calls; nothing is drawn. */
package org.andengine.entity;

public interface IEntity {
	void onUpdate(float pSecondsElapsed);

	void setParent(IEntity pParent);

	boolean detachChild(IEntity pEntity);
}
