/*
 * Transition listener whose start and update callbacks both do nothing.
 */
package com.talvovex.scene.transition;

public class NullTransitionListener implements TransitionListener {
	@Override
	public void onStart() {
	}

	@Override
	public void onUpdate(float progress) {
	}
}
