/*
 * Runs on the UI thread after startLoading: loads the stroke-data arrays and seven texture groups,
 * starts the voice-data check, then advances the loading screen.
 */
package com.talvovex.abchandwrittingactivity;

import com.talvovex.common.GameState;
import com.talvovex.scene.transition.NullTransitionListener;

class SceneSetupRunnable implements Runnable {
	final ABCHandWrittingctivity activity;

	SceneSetupRunnable(ABCHandWrittingctivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		GameState.levelData.loadResourceArrays();
		GameState.textures.loadLettersAndNumbers(new NullTransitionListener());
		GameState.textures.loadColors(new NullTransitionListener());
		GameState.textures.loadStars(new NullTransitionListener());
		GameState.textures.loadGameButtons(new NullTransitionListener());
		GameState.textures.loadImageLetters(new NullTransitionListener());
		GameState.textures.loadMenu(new NullTransitionListener());
		GameState.textures.loadBottomLetters(new NullTransitionListener());

		// This only launches the check; the engine is created later in onActivityResult, so
		// GameState.tts may still be null when this returns.
		activity.checkTtsData();
		GameState.loadingScreen.update(100f);

	}
}
