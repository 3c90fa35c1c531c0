/* Stand-in for the AndEngine game engine (not served by any registry): only what this game calls; nothing is drawn. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.andengine.audio.music.MusicManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

/** While started, steps about 60 times a second on the main looper, updating the scene each step. */
public class Engine {
	private static final long STEP_MILLISECONDS = 16;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Camera mCamera;
	private final MusicManager mMusicManager;
	private Scene mScene;
	private boolean mRunning;
	private long mLastStep;

	/**
	 * In this stub each step runs on the main looper, unlike AndEngine, whose updates run on an
	 * update thread of its own, so scene updates here share a thread with activity callbacks.
	 */
	private final Runnable mStep = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			final Scene scene = mScene;
			if (scene != null) {
				scene.onUpdate((now - mLastStep) / 1000f);
			}
			mLastStep = now;
			mHandler.postDelayed(this, STEP_MILLISECONDS);
		}
	};

	public Engine(EngineOptions pEngineOptions) {
		mCamera = pEngineOptions.getCamera();
		mMusicManager = pEngineOptions.getAudioOptions().needsMusic() ? new MusicManager() : null;
	}

	public Camera getCamera() {
		return mCamera;
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public MusicManager getMusicManager() {
		if (mMusicManager == null) {
			throw new IllegalStateException("To enable the MusicManager, check EngineOptions.getAudioOptions().setNeedsMusic(boolean)!");
		}
		return mMusicManager;
	}

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mLastStep = SystemClock.uptimeMillis();
			mHandler.postDelayed(mStep, STEP_MILLISECONDS);
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mStep);
	}
}
