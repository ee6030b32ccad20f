/*
 * Shows a marked short toast with the given message. Run it on the UI thread, for example through
 * GameState.handler.
 */
package com.talvovex.common;

import android.widget.Toast;

class DevToastRunnable implements Runnable {
	private final String message;

	DevToastRunnable(String aMessage) {
		this.message = aMessage;
	}

	@Override
	public void run() {
		Toast.makeText(GameState.activity,
				"THIS MESSAGE ONLY SHOWS IN DEV-MODE\n" + this.message,
				Toast.LENGTH_SHORT).show();
	}
}
