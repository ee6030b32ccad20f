/*
 * Checks that background music follows the activity lifecycle once it has been turned on from the
 * settings panel: pause and stop silence it, and resume and restart bring it back. After the
 * toggle is turned off again, resuming leaves it silent.
 */
package com.talvovex.game.stage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talvovex.AppDriver;
import com.talvovex.common.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioLifecycleTest {

	@Test
	public void musicPausesWithTheActivityAndResumesOnlyWhenOn() {
		AppDriver app = AppDriver.launch();
		// The 0.6 s idle lets the panel slide in before its music toggle is tapped.
		app.tap(app.find(SettingsButton.class));
		app.idle(0.6f);
		app.tap(app.find(MusicToggleButton.class));
		assertTrue(AudioManager.backgroundMusic.isPlaying());

		app.controller.pause();
		assertFalse(AudioManager.backgroundMusic.isPlaying());
		app.controller.resume();
		assertTrue(AudioManager.backgroundMusic.isPlaying());
		app.controller.pause().stop();
		assertFalse(AudioManager.backgroundMusic.isPlaying());
		app.controller.restart().resume();
		assertTrue(AudioManager.backgroundMusic.isPlaying());

		// A track released under it plays again from its file.
		AudioManager.currentMusicPath = "common/gameplay.ogg";
		AudioManager.backgroundMusic.release();
		app.controller.pause().resume();
		assertTrue(AudioManager.backgroundMusic.isPlaying());

		app.tap(app.find(MusicToggleButton.class));
		app.controller.pause().resume();
		assertFalse(AudioManager.backgroundMusic.isPlaying());
	}
}
