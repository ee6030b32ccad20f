/*
 * Back control for the freestyle screen. It swaps its tile on press and on release. On release it
 * also writes shared GameState values, then asks the scene manager to run a new MenuScene on the
 * activity's game layer.
 */
package com.talvovex.game.stage;

import com.talvovex.common.AudioManager;
import com.talvovex.common.GameState;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Press only changes the tile and clicks. Release leaves for the menu.
 */
class FreestyleBackButton extends ButtonSprite {
    final FreestyleScene owner;

    FreestyleBackButton(FreestyleScene freestyleScene, float left,
        float top, ITiledTextureRegion region,
        VertexBufferObjectManager vbo) {
        super(left, top, region, vbo);
        this.owner = freestyleScene;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
        float pTouchAreaLocalX, float pTouchAreaLocalY) {

        if (pSceneTouchEvent.isActionDown()) {
            setCurrentTileIndex(1);
            AudioManager.playSound(AudioManager.clickSound);

        }

        if (pSceneTouchEvent.isActionUp()) {
            setCurrentTileIndex(0);
            // Reset so the freestyle screen opens at the first level next time.
            GameState.lastIndex = 0;
            // This is set before the switch, so it is already in place when the new MenuScene is
            // built and run.
            GameState.navigationState = 1;
            GameState.sceneManager.runAfterReset(new MenuScene(),
                GameState.activity.gameLayer, null);
        }

        // Returning true consumes every event, including moves, which leave the tile unchanged.
        return true;
    }
}
