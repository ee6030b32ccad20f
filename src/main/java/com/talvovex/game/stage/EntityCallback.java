/*
 * Callback that takes an Entity; SceneResetTask hands it the reset entity.
 */
package com.talvovex.game.stage;

import org.andengine.entity.Entity;

public interface EntityCallback {
    void accept(Entity e);
}
