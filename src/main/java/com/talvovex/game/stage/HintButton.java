/*
 * Button that replays the current item's sound through playCompleteSound as soon as it is pressed,
 * showing tile 1 while held and tile 0 after release.
 */
package com.talvovex.game.stage;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class HintButton extends ButtonSprite {
	final GuidedScene levelScreen;

	HintButton(GuidedScene levelScreen, float x,
			float y, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, pTiledTextureRegion, vertexBufferObjectManager);
		this.levelScreen = levelScreen;
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		if (touchEvent.isActionDown()) {
			levelScreen.hintButton.setCurrentTileIndex(1);
			levelScreen.playCompleteSound();
		}
		if (touchEvent.isActionUp()) {
			levelScreen.hintButton.setCurrentTileIndex(0);
		}
		// True is returned for every event, so all touches on the button count as handled.
		return true;
	}
}
