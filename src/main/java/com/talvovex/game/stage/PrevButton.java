/*
 * Button that steps the tracing scene back one item on release, repeating advanceLevel's steps
 * with a decrement; the press only shows tile 1 and plays the click.
 */
package com.talvovex.game.stage;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.talvovex.common.AudioManager;
import com.talvovex.common.GameState;

class PrevButton extends ButtonSprite {
	final GuidedScene levelScreen;

	PrevButton(GuidedScene levelScreen, float x, float y,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, pTiledTextureRegion, vertexBufferObjectManager);
		this.levelScreen = levelScreen;
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		if (touchEvent.isActionDown()) {
			this.setCurrentTileIndex(1);
			AudioManager.playSound(AudioManager.clickSound);
		} else if (touchEvent.isActionUp()) {
			this.setCurrentTileIndex(0);
			levelScreen.progressBar.resetTiles();
			// From 0 this gives -1, which cycleLevel wraps to the last item of the set.
			GameState.lastIndex = GameState.lastIndex - 1;
			levelScreen.cycleLevel();
			levelScreen.scheduleReset();
			// flipTile runs now with the wrapped index, while the dot rebuild queued above waits
			// for the update thread.
			levelScreen.progressBar.flipTile(GameState.lastIndex);
			levelScreen.progressBar.scrollToNearestTile();
		}

		return true;
	}
}
