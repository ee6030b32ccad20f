/*
 * Tiled toggle for sound effects with the tile as the state: tile 0 means sound on, tile 1 off.
 * Each press plays the click sound, flips the tile and saves the new setting through
 * SettingsPrefs. Other touch actions change nothing but are still consumed.
 */
package com.talvovex.game.stage;

import com.talvovex.common.AudioManager;
import com.talvovex.common.SettingsPrefs;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class SoundToggleButton extends TiledSprite {
		final SettingsScene owner;
		
		SoundToggleButton(SettingsScene owner, float x, float y,
				ITiledTextureRegion pTextureRegion,
				VertexBufferObjectManager vertexBufferObjectManager) {
			super(x, y, pTextureRegion, vertexBufferObjectManager);
			this.owner = owner;
		}

		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				float pTouchAreaLocalX, float pTouchAreaLocalY) {
			if (pSceneTouchEvent.isActionDown()) {
				// As with the music toggle, the state comes from the tile, so the tile has to
				// match the saved setting when the button is created.
				if (this.getCurrentTileIndex() == 0) {
					AudioManager.playSound(AudioManager.clickSound);
					SettingsPrefs.setSoundEnabled(false);
					this.setCurrentTileIndex(1);
				} else {
					AudioManager.playSound(AudioManager.clickSound);
					SettingsPrefs.setSoundEnabled(true);
					this.setCurrentTileIndex(0);
				}
			}
			return true;
		}
	}
