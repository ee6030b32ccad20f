// Stand-in for the AndEngine engine, which no registry here serves: a music track that keeps its state (playing, paused, released,
// looping, volume); nothing is heard, as there is no audio device here.
package org.andengine.audio.music;

public class Music {
	private final String mAssetPath;
	private boolean mPlaying, mPaused, mReleased, mLooping;
	private float mVolume = 1;

	Music(String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public void play() {
		if (mReleased) {
			throw new IllegalStateException(mAssetPath + " is released");
		}
		mPlaying = true;
		mPaused = false;
	}

	public void pause() {
		if (mPlaying) {
			mPlaying = false;
			mPaused = true;
		}
	}

	public void stop() {
		mPlaying = mPaused = false;
	}

	public void release() {
		stop();
		mReleased = true;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public boolean isReleased() {
		return mReleased;
	}

	public boolean isLooping() {
		return mLooping;
	}

	public void setLooping(boolean pLooping) {
		mLooping = pLooping;
	}

	public void setVolume(float pVolume) {
		mVolume = pVolume;
	}
}
