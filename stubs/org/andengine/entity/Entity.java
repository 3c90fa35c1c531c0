/* Stand-in for the AndEngine game engine (not served by any registry): only what this game calls; nothing is drawn. */
package org.andengine.entity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * A position (the centre) and rotation, with children and update handlers.
 * Children may be attached and detached during an update and from other threads.
 */
public class Entity implements IEntity {
	private float mX, mY, mRotation;
	private boolean mIgnoreUpdate;
	private IEntity mParent;
	protected final CopyOnWriteArrayList<IEntity> mChildren = new CopyOnWriteArrayList<IEntity>();
	protected final List<IUpdateHandler> mUpdateHandlers = new CopyOnWriteArrayList<IUpdateHandler>();

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getRotation() {
		return mRotation;
	}

	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	/** Nothing is drawn, so scale and visibility change nothing. */
	public void setScale(float pScale) {
	}

	public void setVisible(boolean pVisible) {
	}

	public void setIgnoreUpdate(boolean pIgnoreUpdate) {
		mIgnoreUpdate = pIgnoreUpdate;
	}

	public boolean isIgnoreUpdate() {
		return mIgnoreUpdate;
	}

	@Override
	public void setParent(IEntity pParent) {
		mParent = pParent;
	}

	public boolean hasChild(IEntity pEntity) {
		return mChildren.contains(pEntity);
	}

	public void attachChild(IEntity pEntity) {
		if (mChildren.addIfAbsent(pEntity)) {
			pEntity.setParent(this);
		}
	}

	@Override
	public boolean detachChild(IEntity pEntity) {
		if (pEntity == null || !mChildren.remove(pEntity)) {
			return false;
		}
		pEntity.setParent(null);
		return true;
	}

	public boolean detachSelf() {
		final IEntity parent = mParent;
		return parent != null && parent.detachChild(this);
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (!mIgnoreUpdate) {
			onManagedUpdate(pSecondsElapsed);
		}
	}

	/** Runs the update handlers, then the children's updates. */
	protected void onManagedUpdate(float pSecondsElapsed) {
		for (IUpdateHandler handler : mUpdateHandlers) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (IEntity child : mChildren) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
