package com.talvovex.abchandwrittingactivity;

import android.speech.tts.TextToSpeech;

import com.talvovex.common.GameState;

import java.util.Locale;

class TtsInitListener implements TextToSpeech.OnInitListener {
	final ABCHandWrittingctivity activity;

	TtsInitListener(ABCHandWrittingctivity activity) {
		this.activity = activity;
	}

	/**
	 * Runs after the TextToSpeech created in onActivityResult finishes init; only the language is
	 * set here.
	 */
	@Override
	public void onInit(int status) {
		// Set preferred language to US english.
		// Note that a language may not be available, and the result will
		// indicate this.
		GameState.tts.setLanguage(Locale.US);
	}
}
