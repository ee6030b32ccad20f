/*
 * Tiled button on the settings scene that opens the about panel. On press it plays the click
 * sound, shows tile 1 and has the owner close the settings panel with animatePanel(false). On
 * release it shows tile 0 and hands over to the owner's openAbout, which shares the aboutOpen flag
 * with CloseModifierListener.
 */
package com.talvovex.game.stage;

import com.talvovex.common.AudioManager;
import com.talvovex.common.GameState;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class AboutButton extends TiledSprite {
		final SettingsScene owner;
		
		AboutButton(SettingsScene owner, float x, float y,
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
			// On release, all touch areas are dropped and aboutOpen is set;
			// CloseModifierListener resets the flag and re-registers them when the closing
			// animation ends.
			if (pSceneTouchEvent.isActionUp()) {
				owner.aboutOpen = true;
				setCurrentTileIndex(0);
				GameState.scene.clearTouchAreas();
				owner.openAbout();
			}
			// Returning true on every action consumes the touch, so areas beneath the button never
			// receive it.
			return true;
		}
	}
