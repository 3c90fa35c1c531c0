/* Stand-in for the AndEngine game engine (not served by any registry): only what this game calls; nothing is drawn. */
package org.andengine.entity.scene;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/**
 * The root entity. A touch goes to the registered areas whose bounds hold it, first registered
 * first, attached or not, visible or not, until one returns true.
 */
public class Scene extends Entity {
	private final List<Sprite> mTouchAreas = new CopyOnWriteArrayList<Sprite>();
	private final Queue<Runnable> mRunnables = new ConcurrentLinkedQueue<Runnable>();
	private ParallaxBackground mBackground;
	private boolean mTouchAreaBindingOnActionDownEnabled;
	private Sprite mBoundTouchArea;

	public Scene() {
		super(0, 0);
	}

	public void registerTouchArea(Sprite pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(Sprite pTouchArea) {
		return mTouchAreas.remove(pTouchArea);
	}

	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
		mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	public void setBackground(ParallaxBackground pBackground) {
		mBackground = pBackground;
	}

	/** Runs at the next update; callable from any thread. */
	public void postRunnable(Runnable pRunnable) {
		mRunnables.add(pRunnable);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		for (Runnable runnable; (runnable = mRunnables.poll()) != null;) {
			runnable.run();
		}
		for (IUpdateHandler handler : mUpdateHandlers) {
			handler.onUpdate(pSecondsElapsed);
		}
		if (mBackground != null) {
			mBackground.onUpdate(pSecondsElapsed);
		}
		for (IEntity child : mChildren) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		final Sprite bound = mBoundTouchArea;
		if (bound != null && !pSceneTouchEvent.isActionDown()) {
			if (pSceneTouchEvent.isActionUp()) {
				mBoundTouchArea = null;
			}
			return touch(bound, pSceneTouchEvent);
		}
		for (Sprite area : mTouchAreas) {
			if (area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && touch(area, pSceneTouchEvent)) {
				if (mTouchAreaBindingOnActionDownEnabled && pSceneTouchEvent.isActionDown()) {
					mBoundTouchArea = area;
				}
				return true;
			}
		}
		return false;
	}

	private static boolean touch(Sprite pArea, TouchEvent pEvent) {
		return pArea.onAreaTouched(pEvent, pEvent.getX() - pArea.getX() + pArea.getWidth() / 2,
				pEvent.getY() - pArea.getY() + pArea.getHeight() / 2);
	}
}
