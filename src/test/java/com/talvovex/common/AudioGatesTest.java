/*
 * Tests the settings gates in AudioManager and GameState directly, without launching the activity:
 * sounds play only while sound is on, background music plays and resumes only while music is on,
 * and vibration follows its preference. setUp initialises SettingsPrefs on the test application
 * context and points both factories at the sfx/ asset folder, so asset names below are relative to
 * that folder.
 */
package com.talvovex.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudioGatesTest {
	private Context context;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		SettingsPrefs.init(context);
		SoundFactory.setAssetBasePath("sfx/");
		MusicFactory.setAssetBasePath("sfx/");
		// Cleared so that a track left by an earlier test does not carry over through the static
		// field.
		AudioManager.backgroundMusic = null;
	}

	@Test
	public void soundAndVibrationAreOnAndMusicOffByDefault() {
		assertTrue(SettingsPrefs.isSoundEnabled());
		assertFalse(SettingsPrefs.isMusicEnabled());
		assertTrue(SettingsPrefs.isVibratorEnabled());
	}

	@Test
	public void soundsPlayOnlyWhileSoundIsOn() throws Exception {
		Sound click = SoundFactory.createSoundFromAsset(null, context, "common/click.mp3");
		// The first play counts; the second, made after sound is turned off, does not, so the
		// count stays at 1.
		AudioManager.playSound(click);
		SettingsPrefs.setSoundEnabled(false);
		AudioManager.playSound(click);
		assertEquals(1, click.getPlayCount());
	}

	@Test
	public void musicPlaysAndResumesOnlyWhileMusicIsOn() throws Exception {
		Music music = MusicFactory.createMusicFromAsset(null, context, "common/gameplay.ogg");
		AudioManager.backgroundMusic = music;
		AudioManager.playMusicObject(music);
		// Music is off by default, so neither playMusicObject nor resumeMusic starts the track.
		AudioManager.resumeMusic();
		assertFalse(music.isPlaying());

		SettingsPrefs.setMusicEnabled(true);
		AudioManager.playMusicObject(music);
		assertTrue(music.isPlaying());
		assertTrue(music.isLooping());
		AudioManager.pauseMusic();
		assertFalse(music.isPlaying());
		AudioManager.resumeMusic();
		assertTrue(music.isPlaying());

		// stopMusic both releases the track and clears backgroundMusic, so a later play needs a
		// new Music.
		AudioManager.stopMusic();
		assertTrue(music.isReleased());
		assertNull(AudioManager.backgroundMusic);
	}

	@Test
	public void vibrationFollowsItsSetting() {
		GameState.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		SettingsPrefs.setVibratorEnabled(false);
		GameState.vibrate(200);
		assertFalse(shadowOf(GameState.vibrator).isVibrating());
		SettingsPrefs.setVibratorEnabled(true);
		GameState.vibrate(200);
		assertTrue(shadowOf(GameState.vibrator).isVibrating());
		assertEquals(200, shadowOf(GameState.vibrator).getMilliseconds());
	}
}
