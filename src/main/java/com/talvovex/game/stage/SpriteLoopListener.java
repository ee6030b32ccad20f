/*
 * Reacts to each pass of a LoopEntityModifier. On each pass it makes sure the dot whose index
 * equals the pass number is on the hint layer, then calls that dot's returnHome. Finished passes
 * are ignored.
 */
package com.talvovex.game.stage;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.util.modifier.LoopModifier;

class SpriteLoopListener implements
        LoopEntityModifier.ILoopEntityModifierListener {
    final GuidedScene owner;

    SpriteLoopListener(GuidedScene guidedScene) {
        this.owner = guidedScene;
    }

    @Override
    public void onLoopFinished(
            LoopModifier<IEntity> loopModifier, int loop,
            int loopCount) {
    }

    @Override
    public void onLoopStarted(
            LoopModifier<IEntity> loopModifier, int loop,
            int loopCount) {
        // Each loop pass shows the dot with the same index
        if (!this.owner.dots.get(loop).hasParent())
            this.owner.hintLayer.attachChild(this.owner.dots.get(loop));
        // The loop number indexes dots directly, so loopCount must not exceed dots.size().
        this.owner.dots.get(loop).returnHome();
    }
}
