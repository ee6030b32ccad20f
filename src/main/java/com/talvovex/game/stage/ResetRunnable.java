/*
 * Rebuilds the tracing state for the loaded item on the update thread: it clears the trace, the
 * dots and the hint, then recreates the dots, the hint sprite and the first reveal.
 */
package com.talvovex.game.stage;

import com.talvovex.common.GameState;

class ResetRunnable implements Runnable {
	final GuidedScene levelScreen;

	ResetRunnable(GuidedScene levelScreen) {
		this.levelScreen = levelScreen;
	}

	@Override
	public void run() {
		GameState.scene.clearEntityModifiers();
		GameState.scene.clearUpdateHandlers();
		levelScreen.touchArea.detachChildren();
		levelScreen.touchArea.clearEntityModifiers();
		levelScreen.dotLayer.detachChildren();
		levelScreen.hintLayer.clearEntityModifiers();
		levelScreen.hintLayer.detachChildren();
		levelScreen.createDots();
		levelScreen.initLastDot();
		// The counts are zeroed before revealDots, which treats connectedCount 0 as the first
		// stroke.
		levelScreen.connectedCount = 0;
		levelScreen.pendingCount = 0;
		levelScreen.createHintSprite();
		levelScreen.revealDots();
	}
}
