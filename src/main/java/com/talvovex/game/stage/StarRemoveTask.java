/*
 * Runnable that detaches its star from its parent when it runs on the update thread.
 */
package com.talvovex.game.stage;

class StarRemoveTask implements Runnable {
	final FloatingStar star;
	
	StarRemoveTask(FloatingStar star) {
		this.star = star;
	}
	
	@Override
	public void run() {
		star.detachSelf();
	}
}
