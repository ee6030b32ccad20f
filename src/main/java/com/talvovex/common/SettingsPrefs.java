/*
 * Stores the sound, music and vibration switches in a private shared-preferences file. init must
 * run before any other method, since every getter and setter uses the static prefs or editor it
 * sets; start-up calls it in startLoading.
 */
package com.talvovex.common;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsPrefs {
	// ===========================================================
	// Fields
	// ===========================================================
	public static SharedPreferences prefs;
	public static SharedPreferences.Editor editor;

	private static final String SOUND_KEY = "SOUND_ENABLED";
	private static final String MUSIC_KEY = "MUSIC_ENABLED";
	private static final String VIBRATOR_KEY = "VIBRATOR_ENABLED";

	public static void init(Context context) {
		prefs = context.getSharedPreferences("ABC HANDWRITTING",
				Context.MODE_PRIVATE);
		// One editor is reused by all setters; each setter commits at once, synchronously, and
		// ignores the returned result.
		editor = prefs.edit();
	}

	public static void setSoundEnabled(boolean state) {
		editor.putBoolean(SOUND_KEY, state);
		editor.commit();
	}

	/**
	 * Defaults when nothing is stored: sound on, music off (see isMusicEnabled), vibration on.
	 */
	public static boolean isSoundEnabled() {
		return prefs.getBoolean(SOUND_KEY, true);
	}

	public static void setMusicEnabled(boolean state) {

		editor.putBoolean(MUSIC_KEY, state);
		editor.commit();
	}

	public static boolean isMusicEnabled() {
		return prefs.getBoolean(MUSIC_KEY, false);
	}

	public static void setVibratorEnabled(boolean state) {
		editor.putBoolean(VIBRATOR_KEY, state);
		editor.commit();
	}

	public static boolean isVibratorEnabled() {
		return prefs.getBoolean(VIBRATOR_KEY, true);
	}

}
