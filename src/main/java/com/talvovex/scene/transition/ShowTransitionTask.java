/*
 * Runs on the UI thread from FadeTransition's constructor. It installs a NullTransitionListener on
 * the shared textures, then builds the background and logo on the given entity.
 */
package com.talvovex.scene.transition;

import com.talvovex.common.GameState;

import org.andengine.entity.Entity;

class ShowTransitionTask implements Runnable {
    final FadeTransition owner;
    private final Entity entity;

    ShowTransitionTask(FadeTransition transition, Entity entity) {
        this.owner = transition;
        this.entity = entity;
    }

    @Override
    public void run() {
        GameState.textures.setTransitionListener(new NullTransitionListener());
        this.owner.buildScreens(this.entity);
    }
}
