/*
 * A tiled sprite that, on each touch-down, plays the click sound, advances the shared
 * GameState.themeIndex by one, tells its GuidedScene to switch theme, and shows the tile matching
 * the new index.
 */
package com.talvovex.game.stage;

import com.talvovex.common.AudioManager;
import com.talvovex.common.GameState;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class GuidedThemeButton extends TiledSprite {

	final GuidedScene scene;

	GuidedThemeButton(GuidedScene s, float pX, float pY,
			ITiledTextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = s;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			AudioManager.playSound(AudioManager.clickSound);
			// Incremented before switchTheme and setCurrentTileIndex, so an index of 2 becomes 3
			// for both calls.
			GameState.themeIndex = GameState.themeIndex + 1;
			scene.switchTheme();
			setCurrentTileIndex(GameState.themeIndex);
		}
		// True is returned for every touch action, not only down, so the event is always consumed.
		return true;
	}
}
