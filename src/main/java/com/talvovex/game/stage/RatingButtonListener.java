package com.talvovex.game.stage;

import com.talvovex.common.AudioManager;
import com.talvovex.common.GameState;
import org.andengine.entity.sprite.ButtonSprite;

class RatingButtonListener implements ButtonSprite.OnClickListener {
		final SettingsScene owner;
		
		RatingButtonListener(SettingsScene owner) {
			this.owner = owner;
		}
		
		@Override
		public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
			AudioManager.playSound(AudioManager.clickSound);
			// OpenStoreRunnable is posted to the UI thread, keeping Android calls off the click
			// callback.
			GameState.activity.runOnUiThread(new OpenStoreRunnable(this));
		}
	}
