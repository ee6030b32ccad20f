/*
 * Tween listener that calls snapToBounds on its strip once a fling's movement finishes; the start
 * callback does nothing.
 */
package com.talvovex.handwriting;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

/**
 * Snaps the strip back within its bounds once a fling movement ends.
 * 
 */
class SnapListener implements IEntityModifier.IEntityModifierListener {
    final ScrollStrip strip;
    SnapListener(final ScrollStrip strip) {
        this.strip = strip;
    }
    @Override
    public void onModifierStarted(
            final IModifier<IEntity> pModifier,
            final IEntity pItem) {
    }
    @Override
    public void onModifierFinished(
            final IModifier<IEntity> pModifier,
            final IEntity pItem) {
        // Runs after the tween's last frame, so the bounds check sees the strip's final position.
        this.strip.snapToBounds();
    }
}
