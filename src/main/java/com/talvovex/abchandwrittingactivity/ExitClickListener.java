/*
 * Handles the exit dialog's OK button: resets navigation to the main screen, stops and shuts down
 * text-to-speech, then finishes the activity.
 */
package com.talvovex.abchandwrittingactivity;

import android.content.DialogInterface;

import com.talvovex.common.GameState;

class ExitClickListener implements DialogInterface.OnClickListener {
	final ABCHandWrittingctivity activity;

	ExitClickListener(ABCHandWrittingctivity aReference) {
		this.activity = aReference;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		GameState.navigationState = 0;
		// Any exception here, including tts still being null, is ignored so that finish() still
		// runs.
		try {
			GameState.tts.stop();
			GameState.tts.shutdown();
		} catch (Exception e) {

		}
		activity.finish();
	}
}
