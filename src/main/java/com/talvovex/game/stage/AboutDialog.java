/*
 * Popup sprite that SettingsScene.openAbout adds on top of the settings screen; a press on it
 * hands control back to closeAbout on the owning settings scene.
 */
package com.talvovex.game.stage;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.talvovex.common.AudioManager;
import com.talvovex.sprite.DitheredSprite;

/**
 * The about dialog reacts only to a press. It plays the click and starts the shrink.
 */
class AboutDialog extends DitheredSprite {
	/**
	 * The SettingsScene whose closeAbout runs on a press; set once in the constructor and never
	 * changed.
	 */
	final SettingsScene settings;
	AboutDialog(SettingsScene settings, float pX, float pY,
			ITextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pTiledSpriteVertexBufferObject) {
		super(pX, pY, pTiledTextureRegion, pTiledSpriteVertexBufferObject);
		this.settings = settings;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			AudioManager.playSound(AudioManager.clickSound);
			settings.closeAbout();
		}
		// True for every action, so moves and releases over the dialog are consumed as well as
		// presses.
		return true;
	}

}
