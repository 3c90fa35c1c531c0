/* Stand-in for the AndEngine game engine (not served by any registry): only what this game calls; nothing is drawn. */
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/** A plain view that hands its touches to the engine's scene, scaled to camera coordinates. */
public class RenderSurfaceView extends View {
	private Engine mEngine;

	public RenderSurfaceView(Context pContext) {
		super(pContext);
	}

	public void setRenderer(Engine pEngine, SimpleBaseGameActivity pActivity) {
		mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(MotionEvent pEvent) {
		final Scene scene = mEngine.getScene();
		if (scene == null || getWidth() == 0 || getHeight() == 0) {
			return false;
		}
		final Camera camera = mEngine.getCamera();
		final float x = pEvent.getX() * camera.getWidth() / getWidth();
		final float y = camera.getHeight() - pEvent.getY() * camera.getHeight() / getHeight();
		return scene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(), x, y));
	}
}
