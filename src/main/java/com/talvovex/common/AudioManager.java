/*
 * Loads and plays the game's audio through AndEngine's sound and music managers, keeping
 * everything in static state. initAudio must run first: it stores the managers and context, then
 * loads the letter, number and common sounds plus the gameplay music. The music methods share
 * backgroundMusic and currentMusicPath: playMusicFile swaps in a new track, stopMusic releases it
 * and clears the path, and resumeMusic or restartMusic use the path to reload a released track.
 * The play methods check SettingsPrefs, so SettingsPrefs.init must have run first.
 */
package com.talvovex.common;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.audio.sound.SoundManager;
import org.andengine.ui.activity.LayoutGameActivity;

import com.talvovex.scene.transition.TransitionListener;

public class AudioManager {

	// ===========================================================
	// Fields
	// ===========================================================

	/* Managers & Context */
	private static SoundManager soundManager;
	private static MusicManager musicManager;
	private static Context context;

	/* Music & Sounds */
	public static Music backgroundMusic = null;
	public static Sound clickSound = null;
	public static Sound winSound = null;
	public static Sound cheeksSound = null;
	public static Sound effectSound = null;
	public static Sound touchSound = null;
	public static Sound[] letterSounds = null;
	public static Sound[] numberSounds = null;
	public static String currentMusicPath = "sfx/common/gameplay.ogg";

	public static void initAudio(LayoutGameActivity activity,
			TransitionListener listener) {
		// Asset names below are relative to sfx/, so "letter/3.ogg" loads sfx/letter/3.ogg.
		SoundFactory.setAssetBasePath("sfx/");
		MusicFactory.setAssetBasePath("sfx/");

		soundManager = activity.getSoundManager();
		context = activity.getApplicationContext();
		musicManager = activity.getMusicManager();
		// The first asset that fails ends loading without any report; every field after it keeps
		// its previous value, which is null on a first run.
		try {
			// The array has one slot more than LETTER_COUNT; the loop fills indices 0 to 25, and
			// the last slot stays null.
			letterSounds = new Sound[GameState.LETTER_COUNT + 1];
			for (int i = 0; i < GameState.LETTER_COUNT; i++) {
				letterSounds[i] = SoundFactory.createSoundFromAsset(
						soundManager, context, "letter/" + i + ".ogg");
			}
			if (numberSounds != null) {
				numberSounds = null;
			}
			numberSounds = new Sound[GameState.NUMBER_COUNT];
			for (int i = 0; i < GameState.NUMBER_COUNT; i++) {
				numberSounds[i] = SoundFactory.createSoundFromAsset(
						soundManager, context, "number/" + i + ".ogg");
			}
			clickSound = SoundFactory.createSoundFromAsset(soundManager,
					context, "common/click.mp3");
			cheeksSound = SoundFactory.createSoundFromAsset(soundManager,
					context, "common/cheeks.mp3");
			effectSound = SoundFactory.createSoundFromAsset(soundManager,
					context, "common/effect.ogg");
			winSound = SoundFactory.createSoundFromAsset(soundManager, context,
					"common/win.ogg");
			touchSound = SoundFactory.createSoundFromAsset(soundManager,
					context, "common/touch.ogg");
			// Loaded but not played here; currentMusicPath already holds the same file name.
			backgroundMusic = MusicFactory.createMusicFromAsset(musicManager,
					context, "common/gameplay.ogg");

		}

		catch (Exception ex) {
		}
	}

	/**
	 * Does nothing while music is disabled, leaving any current track as it is. Otherwise it stops
	 * and releases the old track before loading the new one; on an IOException, backgroundMusic
	 * stays null.
	 */
	public static void playMusicFile(String aFileName) {
		if (SettingsPrefs.isMusicEnabled()) {
			if (backgroundMusic != null) {
				if (!backgroundMusic.isReleased()) {
					if (backgroundMusic.isPlaying()) {
						backgroundMusic.stop();
					}
				}
				if (!backgroundMusic.isReleased()) {
					backgroundMusic.release();
				}
				backgroundMusic = null;
			}
			try {
				backgroundMusic = MusicFactory.createMusicFromAsset(
						musicManager, context, aFileName);
				// The path changes only after the file loads, so a failed load leaves the old path
				// for restartMusic.
				currentMusicPath = aFileName;
				backgroundMusic.play();
				backgroundMusic.setLooping(true);
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Plays the given object and does not store it in backgroundMusic, so pauseMusic and stopMusic
	 * do not reach it.
	 */
	public static void playMusicObject(final Music music) {
		if (SettingsPrefs.isMusicEnabled()) {
			if (music != null) {
				music.play();
				music.setLooping(true);
			}
		}
	}

	/**
	 * aSound must not be null; a slot whose asset failed to load in initAudio stays null.
	 */
	public static void playSound(Sound aSound) {
		if (SettingsPrefs.isSoundEnabled()) {
			aSound.play();
		}
	}

	public static void stopMusic() {
		if (backgroundMusic != null) {
			if (!backgroundMusic.isReleased()) {
				if (backgroundMusic.isPlaying()) {
					backgroundMusic.stop();
				}
			}
			if (!backgroundMusic.isReleased()) {
				backgroundMusic.release();
			}
			backgroundMusic = null;
			// Clearing the path makes a later restartMusic do nothing.
			currentMusicPath = "";
		}
	}

	public static void pauseMusic() {
		if (backgroundMusic != null) {
			if (!backgroundMusic.isReleased()) {
				if (backgroundMusic.isPlaying()) {
					// The object is kept, unlike in stopMusic, so resumeMusic continues from the
					// same point.
					backgroundMusic.pause();
				}
			}
		}
	}

	public static void setMusicVolume(float vol) {
		if (backgroundMusic != null) {
			if (!backgroundMusic.isReleased()) {
				backgroundMusic.setVolume(vol);
			}
		}
	}

	public static void resumeMusic() {
		if (backgroundMusic != null) {
			if (SettingsPrefs.isMusicEnabled()) {
				if (!backgroundMusic.isReleased()) {
					if (!backgroundMusic.isPlaying()) {
						backgroundMusic.play();
						backgroundMusic.setLooping(true);
					}
				} else {
					// A released track cannot play again, so it is reloaded from currentMusicPath.
					restartMusic();
				}
			}
		}
	}

	public static void restartMusic() {
		if (!currentMusicPath.equals("")) {
			// stopMusic clears the path, so it is kept first.
			String path = currentMusicPath;
			stopMusic();
			playMusicFile(path);
		}
	}

}
