/*
 * Sound control for the freestyle screen. It sets its tile through the owner's soundButton field
 * and asks the owner to play the sound for the current level.
 */
package com.talvovex.game.stage;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Press shows the down tile and replays the current level's sound. lastIndex is not changed. Every
 * event is consumed.
 */
class FreestyleSoundButton extends ButtonSprite {
    final FreestyleScene owner;

    FreestyleSoundButton(FreestyleScene freestyleScene, float px, float py,
            ITiledTextureRegion texture, VertexBufferObjectManager vbo) {
        super(px, py, texture, vbo);
        this.owner = freestyleScene;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
        float pTouchAreaLocalX, float pTouchAreaLocalY) {

        if (pSceneTouchEvent.isActionDown()) {
            // This goes through owner.soundButton, which refers to this button once
            // FreestyleScene.initButtons has assigned it. Before then the field is null.
            owner.soundButton.setCurrentTileIndex(1);
            owner.playLevelSound();
        }

        if (pSceneTouchEvent.isActionUp()) {
            owner.soundButton.setCurrentTileIndex(0);
        }

        return true;
    }
}
