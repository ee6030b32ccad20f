/*
 * The invisible drawing rectangle that turns touches into strokes. A down records the start point
 * in the owner's lastX and lastY. A move fills the segment from that point to the touch with
 * swatch sprites spaced 10 pixels apart, attaches them to drawArea and advances the stored point.
 * Every event returns true.
 */
package com.talvovex.game.stage;

import com.talvovex.common.GameState;
import com.talvovex.texture.SpriteFactory;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.math.MathUtils;

class TrailArea extends Rectangle {
    final FreestyleScene owner;

    TrailArea(FreestyleScene freestyleScene, float px, float py,
            float pWidth, float pHeight, VertexBufferObjectManager vbo) {
        super(px, py, pWidth, pHeight, vbo);
        this.owner = freestyleScene;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
        float pTouchAreaLocalX, float pTouchAreaLocalY) {

        if (pSceneTouchEvent.isActionUp()) {

        }

        if (pSceneTouchEvent.isActionDown()) {

            // remember where the stroke starts
            if (pTouchAreaLocalX > 620) {

            } else {
                // The stored point is in scene coordinates, not local ones; because drawArea sits
                // at (0, 0), the two match. A down at a local x above 620 leaves the previous
                // start point, so the next move draws from there.
                owner.lastX = pSceneTouchEvent.getX();
                owner.lastY = pSceneTouchEvent.getY();
            }
        } else if (pSceneTouchEvent.isActionMove()) {
            // step along the line from the last point to the current one
            float endX = pSceneTouchEvent.getX();
            float endY = pSceneTouchEvent.getY();
            float distance = MathUtils.distance(endX, endY, owner.lastX, owner.lastY);
            // A move that stays on the last point has no direction to step along.
            if (distance == 0) {
                return true;
            }
            // This is a unit vector along the segment. For example, from (100, 100) to (130, 140)
            // the distance is 50 and the step is (0.6, 0.8). The loop uses i = 0, 10, ..., 50, so
            // it draws 6 dots ending exactly at (130, 140).
            float stepX = (endX - owner.lastX) / distance;
            float stepY = (endY - owner.lastY) / distance;

            // paint dots in a line
            for (int i = 0; i <= distance; i += 10) {
                // The int i is compared with a float distance, so a 9.5-pixel move draws a single
                // dot at the start point.
                Sprite brushDot = new Sprite(
                    0,
                    0,
                    GameState.textures.colorSwatches[GameState.themeIndex]
                        .deepCopy(),
                    SpriteFactory.getBufferManager()
                );

                // Each dot is centred using selectedColor's size, not the size of the swatch
                // region it draws with.
                brushDot.setPosition(owner.lastX + i * stepX
                    - GameState.textures.selectedColor.getWidth() / 2,
                    owner.lastY + i * stepY
                        - GameState.textures.selectedColor.getHeight() / 2
                );

                // add to draw area
                owner.drawArea.attachChild(brushDot);
            }

            // The next move starts from here, so its i = 0 dot lands on this move's last point
            // again.
            owner.lastX = endX;
            owner.lastY = endY;
        }
        return true;
    }
}
