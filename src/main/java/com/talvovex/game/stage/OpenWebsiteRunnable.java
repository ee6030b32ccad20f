/*
 * Runnable that builds an ACTION_VIEW intent for GameState.WEBSITE_URL and starts it from the game
 * activity. WebsiteButtonListener posts it to the UI thread.
 */
package com.talvovex.game.stage;

import android.content.Intent;
import android.net.Uri;
import com.talvovex.common.GameState;

class OpenWebsiteRunnable implements Runnable {
		final WebsiteButtonListener owner;
		OpenWebsiteRunnable(WebsiteButtonListener owner) {
			this.owner = owner;
		}
		@Override
		public void run() {
			Intent i = new Intent(Intent.ACTION_VIEW,
					Uri.parse(GameState.WEBSITE_URL));
			GameState.activity.startActivity(i);
		}
	}
