/*
 * Menu button for the upper-case letter set; a press plays a click and shows tile 1, and a release
 * records the choice in GameState and starts the slide that takes the other set buttons away.
 */
package com.talvovex.game.stage;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.talvovex.common.AudioManager;
import com.talvovex.common.GameState;

class UpperLetterButton extends TiledSprite {
	final MenuScene scene;
	UpperLetterButton(MenuScene _scene, float pX, float pY,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pTiledSpriteVertexBufferObject) {
		super(pX, pY, pTiledTextureRegion, pTiledSpriteVertexBufferObject);
		scene = _scene;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			AudioManager.playSound(AudioManager.clickSound);
			this.setCurrentTileIndex(1);
		}
		// Release restores tile 0 and starts slideOutForUpperLetters. characterSet is 2 here,
		// against 1 in LowerLetterButton and 3 in NumberButton.
		if (pSceneTouchEvent.isActionUp()) {
			// Set before slideOutForUpperLetters runs, so the state is in place before
			// SlideAwayListener switches scene.
			GameState.navigationState = 2;
			this.setCurrentTileIndex(0);
			GameState.characterSet = 2;
			scene.slideOutForUpperLetters();
		}
		// True for every action, so areas beneath never see this touch.
		return true;
	}

}
