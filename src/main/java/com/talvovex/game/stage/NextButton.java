/*
 * Button that moves the tracing scene to the next item on press rather than release: it shows tile
 * 1, clicks, advances lastIndex and the level, and resets the ghost's alpha.
 */
package com.talvovex.game.stage;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.talvovex.common.AudioManager;
import com.talvovex.common.GameState;

class NextButton extends ButtonSprite {
	final GuidedScene levelScreen;

	NextButton(GuidedScene levelScreen, float x,
			float y, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, pTiledTextureRegion, vertexBufferObjectManager);
		this.levelScreen = levelScreen;
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		if (touchEvent.isActionDown()) {
			levelScreen.nextButton.setCurrentTileIndex(1);
			AudioManager.playSound(AudioManager.clickSound);
			// The increment comes first, so advanceLevel reads the next index.
			GameState.lastIndex++;
			// Past the last item, cycleLevel inside advanceLevel wraps lastIndex back to 0.
			levelScreen.advanceLevel();
			// Restores the faint 0.4 ghost that onLevelComplete fades to 1.
			levelScreen.hintPiece.setAlpha(0.4f);
		}
		if (touchEvent.isActionUp()) {
			levelScreen.nextButton.setCurrentTileIndex(0);
		}
		return true;
	}
}
