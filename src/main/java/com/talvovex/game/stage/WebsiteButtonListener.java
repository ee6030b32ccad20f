/*
 * Click listener for the website button on the settings scene. It plays the click sound, then
 * posts an OpenWebsiteRunnable to the activity's UI thread, where the browser intent is started.
 */
package com.talvovex.game.stage;

import com.talvovex.common.AudioManager;
import com.talvovex.common.GameState;
import org.andengine.entity.sprite.ButtonSprite;

class WebsiteButtonListener implements ButtonSprite.OnClickListener {
		final SettingsScene owner;
		
		WebsiteButtonListener(SettingsScene owner) {
			this.owner = owner;
		}
		
		@Override
		public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
			AudioManager.playSound(AudioManager.clickSound);
			GameState.activity.runOnUiThread(new OpenWebsiteRunnable(this));
		}
	}
