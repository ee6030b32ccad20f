/*
 * Tiled button that starts guided mode from the settings scene. Press plays the click sound, shows
 * tile 1 and closes the settings panel. Release resets the tile, sets the shared GameState flags
 * and asks the scene manager to switch to a new MenuScene on the game layer.
 */
package com.talvovex.game.stage;

import com.talvovex.common.AudioManager;
import com.talvovex.common.GameState;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Guided button: tile 1 while pressed, tile 0 on release.
 */
class GuidedButton extends TiledSprite {
		final SettingsScene owner;
		
		GuidedButton(SettingsScene owner,float x, float y,
				ITiledTextureRegion pTextureRegion,
				VertexBufferObjectManager vertexBufferObjectManager) {
			super(x, y, pTextureRegion, vertexBufferObjectManager);
			this.owner = owner;
		}

		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				float pTouchAreaLocalX, float pTouchAreaLocalY) {
			if (pSceneTouchEvent.isActionDown()) {
				AudioManager.playSound(AudioManager.clickSound);
				this.setCurrentTileIndex(1);
				owner.animatePanel(false);
			}
			if (pSceneTouchEvent.isActionUp()) {
				setCurrentTileIndex(0);
				
				// Both flags are written before the scene switch is requested, so they are already
				// in place when the switch runs.
				GameState.guidedMode = true;
				GameState.navigationState = 1;
				GameState.sceneManager.runAfterReset(new MenuScene(), GameState.activity.gameLayer, null);
			
			}
			return true;
		}
	}
