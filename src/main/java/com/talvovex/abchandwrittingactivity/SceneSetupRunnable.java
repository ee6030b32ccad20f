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
		GameState.uiManager.loadLettersAndNumbers(new NullTransitionListener());
		GameState.uiManager.loadColors(new NullTransitionListener());
		GameState.uiManager.loadStars(new NullTransitionListener());
		GameState.uiManager.loadGameButtons(new NullTransitionListener());
		GameState.uiManager.loadImageLetters(new NullTransitionListener());
		GameState.uiManager.loadMenu(new NullTransitionListener());
		GameState.uiManager.loadBottomLetters(new NullTransitionListener());

		// The TTS check result arrives later in onActivityResult.
		activity.checkTtsData();
		GameState.loadingScreen.update(100f);

	}
}
