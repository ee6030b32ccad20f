/*
 * Erases the drawn trace from the touch overlay and detaches the hint sprite; scheduleHintClear
 * queues it.
 */
package com.talvovex.game.stage;

class ClearHintRunnable implements Runnable {
	final GuidedScene levelScreen;

	ClearHintRunnable(GuidedScene levelScreen) {
		this.levelScreen = levelScreen;
	}

	@Override
	public void run() {
		levelScreen.touchArea.detachChildren();
		levelScreen.hintSprite.detachSelf();
	}
}
