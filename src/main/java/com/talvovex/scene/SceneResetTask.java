/*
 * Update-thread work queued by SceneHelper.runAfterReset. It clears the scene and the given
 * entity, then clears the camera HUD's modifiers and handlers and moves it to the origin. It
 * records the callback as GameState.backAction and runs it, then hands the entity to the listener,
 * which must be non-null.
 */
package com.talvovex.scene;

import com.talvovex.common.GameState;
import com.talvovex.game.stage.EntityCallback;

import org.andengine.entity.Entity;

class SceneResetTask implements Runnable {
    final SceneHelper owner;

    private final Entity entity;
    private final Runnable callback;
    private final EntityCallback callbackListener;

    SceneResetTask(SceneHelper helper, Entity entity,
            Runnable callback, EntityCallback listener) {
        this.owner = helper;
        this.entity = entity;
        this.callback = callback;
        this.callbackListener = listener;
    }

    @Override
    public void run() {
        owner.clearEntity(this.entity);
        GameState.camera.getHud().clearEntityModifiers();
        GameState.camera.getHud().clearUpdateHandlers();
        GameState.camera.getHud().setPosition(0.0F, 0.0F);
        // Stored even when null, which sets any earlier back action to null.
        GameState.backAction = this.callback;
        if (this.callback != null)
            this.callback.run();
        this.callbackListener.accept(this.entity);
    }
}
