/*
 * Tiled toggle for background music whose current tile is the state: tile 0 means music on, tile 1
 * off. Each press flips the tile, saves the new setting through SettingsPrefs and pauses or
 * resumes the music. Release and move events change nothing but are still consumed.
 */
package com.talvovex.game.stage;

import com.talvovex.common.AudioManager;
import com.talvovex.common.SettingsPrefs;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class MusicToggleButton extends TiledSprite {
		final SettingsScene owner;
		
		MusicToggleButton(SettingsScene owner, float x, float y,
				ITiledTextureRegion pTextureRegion,
				VertexBufferObjectManager vertexBufferObjectManager) {
			super(x, y, pTextureRegion, vertexBufferObjectManager);
			this.owner = owner;
		}

		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				float pTouchAreaLocalX, float pTouchAreaLocalY) {
			if (pSceneTouchEvent.isActionDown()) {
				// The state is read from the tile, not from SettingsPrefs, so the tile has to
				// match the saved setting when the button is created.
				if (this.getCurrentTileIndex() == 0) {
					AudioManager.playSound(AudioManager.clickSound);
					AudioManager.pauseMusic();
					SettingsPrefs.setMusicEnabled(false);
					this.setCurrentTileIndex(1);
				} else {
					this.setCurrentTileIndex(0);
					SettingsPrefs.setMusicEnabled(true);
					AudioManager.resumeMusic();
				}
			}
			return true;
		}
	}
