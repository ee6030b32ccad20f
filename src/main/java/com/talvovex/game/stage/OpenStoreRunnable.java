package com.talvovex.game.stage;

import android.content.Intent;
import android.net.Uri;
import com.talvovex.common.GameState;

/**
 * Opens the app's store page in the app that handles ACTION_VIEW for it.
 */
class OpenStoreRunnable implements Runnable {
		final RatingButtonListener owner;
		OpenStoreRunnable(RatingButtonListener owner) {
			this.owner = owner;
		}
		@Override
		public void run() {
			Intent i = new Intent(Intent.ACTION_VIEW,
					Uri.parse(GameState.MARKET_URL));
			GameState.activity.startActivity(i);
		}
	}
