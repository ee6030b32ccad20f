package com.talvovex.game.stage;

import com.talvovex.common.AudioManager;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Pressing plays a click, re-applies the current level through clearDrawing and dims the icon to
 * 0.4. The strokes are cleared later on the update thread.
 */
class ClearButton extends ButtonSprite {
    final FreestyleScene owner;

    ClearButton(FreestyleScene freestyleScene, float px, float py,
            ITiledTextureRegion texture, VertexBufferObjectManager vbo) {
        super(px, py, texture, vbo);
        this.owner = freestyleScene;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
        float pTouchAreaLocalX, float pTouchAreaLocalY) {

        if (pSceneTouchEvent.isActionDown()) {
            owner.clearButton.setCurrentTileIndex(1);
            AudioManager.playSound(AudioManager.clickSound);
            owner.clearDrawing();
            owner.currentLevelIcon.setAlpha(0.4f);
        }

        if (pSceneTouchEvent.isActionUp()) {
            owner.clearButton.setCurrentTileIndex(0);
        }
        return true;
    }
}
