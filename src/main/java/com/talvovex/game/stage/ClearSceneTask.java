/*
 * Queued by clearSceneAsync onto the update thread, it drops the scene's modifiers and update
 * handlers, empties the drawing, overlay and bottom layers, and then reruns the scene's show
 * hooks.
 */
package com.talvovex.game.stage;

import com.talvovex.common.GameState;

class ClearSceneTask implements Runnable {
    final FreestyleScene owner;

    ClearSceneTask(FreestyleScene freestyleScene) {
        this.owner = freestyleScene;
    }

    @Override
    public void run() {
        GameState.scene.clearEntityModifiers();
        GameState.scene.clearUpdateHandlers();

        // The background, level icon and control layers stay attached.
        owner.drawArea.detachChildren();
        owner.drawArea.clearEntityModifiers();

        owner.overlayLayer.detachChildren();

        owner.bottomLayer.clearEntityModifiers();
        owner.bottomLayer.detachChildren();

        // rebuild whole scene
        owner.onBeforeShow();
        owner.onShowStart();
        owner.onAfterShow();
        owner.onShowEnd();
    }
}
