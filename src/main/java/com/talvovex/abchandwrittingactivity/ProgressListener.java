/*
 * Maps audio-loading progress onto the loading screen, starting from the 0.1 set in startLoading.
 */
package com.talvovex.abchandwrittingactivity;

import com.talvovex.common.GameState;
import com.talvovex.scene.transition.TransitionListener;

class ProgressListener implements TransitionListener {
	final ABCHandWrittingctivity activity;

	ProgressListener(ABCHandWrittingctivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		// Do nothing
	}

	@Override
	public void onUpdate(float progress) {
		// For example, progress 0.5 gives 0.1 + 0.05 = 0.15.
		GameState.loadingScreen.update(0.1f + 0.1f * progress);
	}
}
