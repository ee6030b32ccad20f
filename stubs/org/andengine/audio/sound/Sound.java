// Stand-in for the AndEngine engine, which no registry here serves: a short sound that counts how often it was played; nothing is
// heard, as there is no audio device here.
package org.andengine.audio.sound;

public class Sound {
	private int mPlayCount;

	public void play() {
		mPlayCount++;
	}

	public int getPlayCount() {
		return mPlayCount;
	}
}
