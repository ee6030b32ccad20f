/*
 * Changes the colour theme on a press: it plays a click, steps themeIndex, lets cycleTheme wrap
 * the index and load the swatch, and then shows the matching tile; a release does nothing.
 */
package com.talvovex.game.stage;

import com.talvovex.common.AudioManager;
import com.talvovex.common.GameState;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class ThemeButton extends TiledSprite {
    final FreestyleScene owner;

    ThemeButton(FreestyleScene freestyleScene, float left,
        float top,
        ITiledTextureRegion texture,
        VertexBufferObjectManager vbo) {
        super(left, top, texture, vbo);
        this.owner = freestyleScene;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
        float pTouchAreaLocalX, float pTouchAreaLocalY) {

        if (pSceneTouchEvent.isActionDown()) {
            AudioManager.playSound(AudioManager.clickSound);
            // Incremented here and wrapped inside cycleTheme, so the tile set below uses the
            // wrapped value: from COLOR_COUNT - 1 it shows tile 0.
            GameState.themeIndex++;
            owner.cycleTheme();

            // rotate 6 themes
            setCurrentTileIndex(GameState.themeIndex);
        }

        return true;

    }
}
