/*
 * Touch surface for the guided scene. Every touch event on it is forwarded to
 * GuidedScene.onTouchDot, and the scene's hintSprite is shown while a finger is down and hidden on
 * release.
 */
package com.talvovex.game.stage;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class TouchRectangle extends Rectangle {
    final GuidedScene owner;

    TouchRectangle(GuidedScene guidedScene, float x,
            float y, float width, float height,
            VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y, width, height, vertexBufferObjectManager);
        this.owner = guidedScene;
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent,
            float touchAreaLocalX, float touchAreaLocalY) {
        // Passes the event's scene coordinates, not the area-local ones given as parameters.
        this.owner.onTouchDot(touchEvent.getX(), touchEvent.getY());
        if (touchEvent.isActionUp())
            this.owner.hintSprite.setVisible(false);
        if (touchEvent.isActionDown())
            this.owner.hintSprite.setVisible(true);
        return true;
    }
}
