/*
 * Ends the intro used when GameState.characterSet is 3. When the hint layer's two-second
 * AlphaModifier finishes, it moves GameState.lastIndex to the next letter and calls advanceLevel
 * on the GuidedScene reached through owner.owner. The start callback does nothing.
 */
package com.talvovex.game.stage;

import com.talvovex.common.GameState;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class FadeAdvanceListener implements
        IEntityModifier.IEntityModifierListener {
    final SpriteIntroListener owner;

    FadeAdvanceListener(SpriteIntroListener introListener) {
        this.owner = introListener;
    }

    public void onStarted(IModifier<IEntity> modifier,
            IEntity entity) {
    }

    public void advanceLevel(IModifier<IEntity> modifier,
            IEntity entity) {
        // The index is bumped before advanceLevel is called, so any read of lastIndex inside that
        // call gets the new value.
        GameState.lastIndex++;
        this.owner.owner.advanceLevel();
    }

    @Override
    public void onModifierFinished(IModifier<IEntity> modifier,
            IEntity item) {
        advanceLevel(modifier, item);
    }

    @Override
    public void onModifierStarted(IModifier<IEntity> modifier,
            IEntity item) {
        onStarted(modifier, item);
    }
}
