/*
 * A button sprite that shows tile 1 and plays a click on touch-down; on release it restores tile 0
 * and moves its GuidedScene on by one level, marking the new GameState.lastIndex on the progress
 * bar.
 */
package com.talvovex.game.stage;

import com.talvovex.common.AudioManager;
import com.talvovex.common.GameState;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class SkipButton extends ButtonSprite {

	final GuidedScene scene;

	SkipButton(GuidedScene s, float pX, float pY,
			ITiledTextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = s;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			setCurrentTileIndex(1);
			AudioManager.playSound(AudioManager.clickSound);
		} else if (pSceneTouchEvent.isActionUp()) {
			setCurrentTileIndex(0);

			// The bar's tiles are reset before flipTile runs below, so the flip happens after the
			// reset.
			scene.progressBar.resetTiles();
			// Incremented before cycleLevel and flipTile so both see the new index.
			GameState.lastIndex = GameState.lastIndex + 1;
			scene.cycleLevel();
			scene.scheduleReset();
			scene.progressBar.flipTile(GameState.lastIndex);
			scene.progressBar.scrollToNearestTile();
		}
		// True is returned for every touch action, including moves, so the event is always
		// consumed.
		return true;
	}
}
