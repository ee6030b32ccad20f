/*
 * Clears the top layer's children and modifiers, then sets the owning FadeTransition's finished
 * flag, so isFinished returns true.
 */
package com.talvovex.scene.transition;

import com.talvovex.common.GameState;

class ResetTransitionTask implements Runnable {
    final FadeTransition owner;

    ResetTransitionTask(FadeTransition transition) {
        this.owner = transition;
    }

    @Override
    public void run() {
        GameState.activity.topLayer.detachChildren();
        GameState.activity.topLayer.clearEntityModifiers();
        this.owner.finished = true;
    }
}
