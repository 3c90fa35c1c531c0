/* Stand-in for the AndEngine game engine (not served by any registry): only what this game calls; nothing is drawn. */
package org.andengine.audio.music;

/**
 * Keeps what the game asks of a track; no sound is made. A stopped track stays silent, as a stopped
 * MediaPlayer does until it is prepared again, which the game never asks for.
 */
public class Music {
	private boolean mPlaying, mStopped;

	public void play() {
		mPlaying = !mStopped;
	}

	public void pause() {
		mPlaying = false;
	}

	public void resume() {
		mPlaying = !mStopped;
	}

	public void stop() {
		mPlaying = false;
		mStopped = true;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	/** Nothing plays, so neither looping nor volume has anything to act on. */
	public void setLooping(boolean pLooping) {
	}

	public void setVolume(float pVolume) {
	}
}
