/*
 * Settings-screen button that starts closing the settings panel on press and, on release, leaves
 * for a new MenuScene in freestyle mode.
 */
package com.talvovex.game.stage;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.talvovex.common.AudioManager;
import com.talvovex.common.GameState;

class FreestyleButton extends TiledSprite {
	final SettingsScene settings;
	FreestyleButton(SettingsScene settings, float pX, float pY,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pTiledSpriteVertexBufferObject) {
		super(pX, pY, pTiledTextureRegion, pTiledSpriteVertexBufferObject);
		this.settings = settings;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			AudioManager.playSound(AudioManager.clickSound);
			this.setCurrentTileIndex(1);
			// Runs on every press, whether the panel is open or not; if it is already down the
			// slide covers no distance, but ToggleListener still unregisters the music and sound
			// toggles when it ends.
			settings.animatePanel(false);
		}
		// guidedMode is cleared before the new MenuScene opens, so its slide listeners
		// take the FreestyleScene path unless it is set true again.
		if (pSceneTouchEvent.isActionUp()) {
			this.setCurrentTileIndex(0);
			GameState.guidedMode = false;
			// The menu's set buttons later change this to 2, and its back button to 0.
			GameState.navigationState = 1;
			GameState.sceneManager.runAfterReset(new MenuScene(), GameState.activity.gameLayer, null);
		}
		// True for every action, so the touch never reaches areas beneath.
		return true;
	}

}
