/*
 * Back button for the tracing scene. Pressing shows tile 1 and plays the click. Releasing restores
 * tile 0, sets GameState.lastIndex to 0 and navigationState to 1, then has the scene manager run a
 * new MenuScene on the game layer.
 */
package com.talvovex.game.stage;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.talvovex.common.AudioManager;
import com.talvovex.common.GameState;

class GuidedBackButton extends ButtonSprite {
	final GuidedScene levelScreen;

	GuidedBackButton(GuidedScene levelScreen,  float x, float y,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, pTiledTextureRegion, vertexBufferObjectManager);
		this.levelScreen = levelScreen;

	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, float X, float Y) {

		if (touchEvent.isActionDown()) {
			this.setCurrentTileIndex(1);
			AudioManager.playSound(AudioManager.clickSound);
		}
		if (touchEvent.isActionUp()) {
			this.setCurrentTileIndex(0);
			GameState.lastIndex = 0;
			GameState.navigationState = 1;
			GameState.sceneManager.runAfterReset(new MenuScene(),
					GameState.activity.gameLayer, null);
		}
		// Returns true for every event, moves included, so each touch on the button counts as
		// handled.
		return true;
	}

}
