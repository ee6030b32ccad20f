/*
 * Tiled button that toggles the settings panel. Press plays the click sound and shows tile 1.
 * Release shows tile 0 and calls animatePanel with the opposite of the owner's panelOpen, so a
 * closed panel opens and an open one closes.
 */
package com.talvovex.game.stage;

import com.talvovex.common.AudioManager;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class SettingsButton extends TiledSprite {
		final SettingsScene owner;
		
		SettingsButton(SettingsScene owner, float x, float y,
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
			}
			else
			if (pSceneTouchEvent.isActionUp()) {
				this.setCurrentTileIndex(0);
				if (owner.panelOpen)
					owner.animatePanel(false);
				else
					owner.animatePanel(true);
			}
			return true;
		}
	}
