/*
 * Back button on the menu that shows tile 1 while pressed and returns to a fresh SettingsScene on
 * release.
 */
package com.talvovex.game.stage;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.talvovex.common.AudioManager;
import com.talvovex.common.GameState;

class MenuBackButton extends TiledSprite {
	final MenuScene scene;
	MenuBackButton(MenuScene _scene, float pX, float pY,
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
		// Release opens a new SettingsScene. Unlike the other menu buttons, navigationState is set
		// after runAfterReset is called, and it is set to 0.
		if (pSceneTouchEvent.isActionUp()) {
			this.setCurrentTileIndex(0);
			// A new SettingsScene is built each time rather than reused, so its panel starts
			// closed below the screen and its toggles are rebuilt from SettingsPrefs.
			GameState.sceneManager.runAfterReset(new SettingsScene(), GameState.activity.gameLayer, null);
			GameState.navigationState = 0;
			
		}
		// True for every action, so the touch is consumed here.
		return true;
	}

}
