/*
 * Acts on release. A press shows tile 1 and plays a click. A release restores tile 0, steps
 * lastIndex forward, reloads the level, queues a scene rebuild and moves the page strip to the new
 * tile.
 */
package com.talvovex.game.stage;

import com.talvovex.common.AudioManager;
import com.talvovex.common.GameState;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class NextLevelButton extends ButtonSprite {
    final FreestyleScene owner;

    NextLevelButton(FreestyleScene freestyleScene,
        float left, float top,
        ITiledTextureRegion texture,
        VertexBufferObjectManager vbo) {
        super(left, top, texture, vbo);
        this.owner = freestyleScene;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
        float pTouchAreaLocalX, float pTouchAreaLocalY) {

        if (pSceneTouchEvent.isActionDown()) {
            setCurrentTileIndex(1);
            AudioManager.playSound(AudioManager.clickSound);
        } else if (pSceneTouchEvent.isActionUp()) {
            setCurrentTileIndex(0);
            owner.pageBar.resetTiles();
            // Incremented before wrapping, so from the last letter, 25 of 26, it reaches 26, and
            // wrapLevelIndex turns that into 0.
            GameState.lastIndex++;
            owner.wrapLevelIndex();
            owner.clearSceneAsync();
            owner.pageBar.flipTile(GameState.lastIndex);
            owner.pageBar.scrollToNearestTile();
        }

        return true;
    }
}
