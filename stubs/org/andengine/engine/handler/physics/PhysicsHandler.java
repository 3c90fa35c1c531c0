/* Stand-in for the AndEngine game engine (not served by any registry): only what this game calls; nothing is drawn. */
package org.andengine.engine.handler.physics;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;

/** Moves its entity by its velocity and turns it by its angular velocity, per second of update. */
public class PhysicsHandler implements IUpdateHandler {
	private final Entity mEntity;
	private float mVelocityX, mVelocityY, mAngularVelocity;

	public PhysicsHandler(Entity pEntity) {
		mEntity = pEntity;
	}

	public void setVelocityX(float pVelocityX) {
		mVelocityX = pVelocityX;
	}

	public void setVelocityY(float pVelocityY) {
		mVelocityY = pVelocityY;
	}

	public void setAngularVelocity(float pAngularVelocity) {
		mAngularVelocity = pAngularVelocity;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		mEntity.setPosition(mEntity.getX() + mVelocityX * pSecondsElapsed,
				mEntity.getY() + mVelocityY * pSecondsElapsed);
		mEntity.setRotation(mEntity.getRotation() + mAngularVelocity * pSecondsElapsed);
	}
}
