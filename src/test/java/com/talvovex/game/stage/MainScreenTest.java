/*
 * Exercises the main screen's buttons through AppDriver. Freestyle and guided both open the
 * character-set menu and set guidedMode to match. The settings panel slides from y 720 to 430,
 * registers its toggles as touch areas while open, and saves their state. The about popup takes
 * over the touch areas until it is tapped, and the first two ButtonSprites open the website and
 * the store page. Settings saved in one launch reappear in the next.
 */
package com.talvovex.game.stage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talvovex.AppDriver;
import com.talvovex.common.AudioManager;
import com.talvovex.common.GameState;
import com.talvovex.common.SettingsPrefs;

import org.andengine.entity.sprite.ButtonSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	@Test
	public void freestyleAndGuidedOpenTheMenu() {
		AppDriver app = AppDriver.launch();
		app.tap(app.find(FreestyleButton.class));
		assertEquals(1, app.findAll(LowerLetterButton.class).size());
		assertEquals(1, GameState.navigationState);
		assertFalse(GameState.guidedMode);

		app.tap(app.find(MenuBackButton.class));
		app.tap(app.find(GuidedButton.class));
		assertEquals(1, app.findAll(LowerLetterButton.class).size());
		assertTrue(GameState.guidedMode);
	}

	@Test
	public void settingsPanelOpensTogglesAndCloses() {
		AppDriver app = AppDriver.launch();
		app.tap(app.find(SettingsButton.class));
		app.idle(0.6f);
		MusicToggleButton music = app.find(MusicToggleButton.class);
		SoundToggleButton sound = app.find(SoundToggleButton.class);
		assertEquals(430f, music.getParent().getY(), 0.01f);
		// The toggles are touch areas only while the panel is open; after closing they are
		// removed, so they cannot be tapped off screen.
		assertTrue(GameState.scene.getTouchAreas().contains(music));

		app.tap(music);
		assertTrue(SettingsPrefs.isMusicEnabled());
		assertEquals(0, music.getCurrentTileIndex());
		// Turning music on starts backgroundMusic at once.
		assertTrue(AudioManager.backgroundMusic.isPlaying());
		app.tap(sound);
		assertFalse(SettingsPrefs.isSoundEnabled());
		assertEquals(1, sound.getCurrentTileIndex());
		int clicks = AudioManager.clickSound.getPlayCount();
		app.tap(music);
		// With sound off, tapping the music toggle plays no click, so the count taken just before
		// stays the same.
		assertEquals("no click while sound is off", clicks, AudioManager.clickSound.getPlayCount());
		assertFalse(SettingsPrefs.isMusicEnabled());
		assertFalse(AudioManager.backgroundMusic.isPlaying());

		app.tap(app.find(SettingsButton.class));
		app.idle(0.6f);
		assertEquals(720f, music.getParent().getY(), 0.01f);
		assertFalse(GameState.scene.getTouchAreas().contains(music));
	}

	@Test
	public void aboutPopupOpensAndATapClosesIt() {
		AppDriver app = AppDriver.launch();
		app.tap(app.find(AboutButton.class));
		app.idle(0.6f);
		AboutDialog popup = app.find(AboutDialog.class);
		// While the popup is open only one touch area is registered, so tapping FreestyleButton
		// does nothing.
		assertEquals(1, GameState.scene.getTouchAreas().size());
		app.tap(app.find(FreestyleButton.class));
		assertEquals("other buttons are off", 0, app.findAll(LowerLetterButton.class).size());

		app.tap(popup);
		app.idle(0.8f);
		assertEquals(0, app.findAll(AboutDialog.class).size());
		// After the popup closes, the six main-screen touch areas come back.
		assertEquals(6, GameState.scene.getTouchAreas().size());
		app.tap(app.find(FreestyleButton.class));
		assertEquals(1, app.findAll(LowerLetterButton.class).size());
	}

	@Test
	public void moreGamesOpensTheWebsiteAndRatingTheStorePage() {
		AppDriver app = AppDriver.launch();
		// findAll returns entities in drawing order, so indexes 0 and 1 pick the first two
		// ButtonSprites drawn.
		app.tap(app.findAll(ButtonSprite.class).get(0));
		Intent website = shadowOf(app.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, website.getAction());
		assertEquals(GameState.WEBSITE_URL, website.getDataString());

		app.tap(app.findAll(ButtonSprite.class).get(1));
		Intent store = shadowOf(app.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(GameState.MARKET_URL, store.getDataString());
	}

	@Test
	public void settingsPersistAcrossLaunches() {
		AppDriver first = AppDriver.launch();
		first.tap(first.find(SettingsButton.class));
		first.idle(0.6f);
		first.tap(first.find(MusicToggleButton.class));
		first.tap(first.find(SoundToggleButton.class));
		// The activity is destroyed, but the choices persist through SettingsPrefs;
		// AppDriver.start resets GameState and music fields, not these preferences.
		first.controller.pause().stop().destroy();

		AppDriver second = AppDriver.launch();
		// For both toggles, tile 0 means on and tile 1 means off.
		assertEquals(0, second.find(MusicToggleButton.class).getCurrentTileIndex());
		assertEquals(1, second.find(SoundToggleButton.class).getCurrentTileIndex());
		assertTrue(SettingsPrefs.isMusicEnabled());
		assertFalse(SettingsPrefs.isSoundEnabled());
		assertTrue("music plays on the new main screen", AudioManager.backgroundMusic.isPlaying());
	}
}
