/*
 * Drives the back key through AppDriver.pressBack across screens. On the main screen it closes an
 * open settings panel first, then an open about popup, and only then asks through an AlertDialog
 * whether to exit. In that dialog the negative button keeps the activity and the positive one
 * finishes it. From a level, back returns to the character-set menu and from there to the main
 * screen, where navigationState is 0 again.
 */
package com.talvovex.game.stage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.talvovex.AppDriver;
import com.talvovex.common.GameState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {

	@Test
	public void onTheMainScreenBackClosesPanelAndPopupThenAsksToExit() {
		AppDriver app = AppDriver.launch();
		app.tap(app.find(SettingsButton.class));
		app.idle(0.6f);
		app.pressBack();
		app.idle(0.6f);
		assertFalse(app.activity.mainMenuScene.panelOpen);
		// A closed panel's parent sits at y 720, the bottom edge of the 720-high game.
		assertEquals(720f, app.find(MusicToggleButton.class).getParent().getY(), 0.01f);

		app.tap(app.find(AboutButton.class));
		app.idle(0.6f);
		app.pressBack();
		app.idle(0.8f);
		assertEquals(0, app.findAll(AboutDialog.class).size());
		assertFalse(app.activity.mainMenuScene.aboutOpen);

		app.pressBack();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want to exit ?", shadowOf(prompt).getMessage());
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		app.idle(0.1f);
		assertFalse(app.activity.isFinishing());
		// Dismissing the prompt leaves the main screen in place, with its single FreestyleButton.
		assertEquals(1, app.findAll(FreestyleButton.class).size());

		app.pressBack();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		app.idle(0.1f);
		assertTrue(app.activity.isFinishing());
	}

	@Test
	public void backStepsFromLevelToMenuToMainScreen() {
		AppDriver app = AppDriver.launch();
		app.tap(app.find(FreestyleButton.class));
		app.tap(app.find(LowerLetterButton.class));
		app.idle(0.5f);
		assertEquals(1, app.findAll(TrailArea.class).size());
		app.tap(app.find(PrevLevelButton.class));
		// From the first lowercase letter, previous wraps round to index 25.
		assertEquals(25, GameState.lastIndex);

		app.pressBack();
		assertEquals(1, app.findAll(LowerLetterButton.class).size());
		// The numbers set, opened after the back key, starts at its first number.
		app.tap(app.find(NumberButton.class));
		app.idle(0.5f);
		// Guide index 0 shows that the numbers set does not carry over lastIndex 25 from the
		// letters screen.
		assertSame(GameState.textures.numberGuides[0], app.find(TrailArea.class).owner.currentLevelIcon.getTextureRegion());
		// Two presses step from level to menu, then from menu to main screen.
		app.pressBack();
		app.pressBack();
		assertEquals(1, app.findAll(FreestyleButton.class).size());
		assertEquals(0, GameState.navigationState);

		// The main screen built again is the one the back key acts on.
		app.tap(app.find(SettingsButton.class));
		app.idle(0.6f);
		app.pressBack();
		app.idle(0.6f);
		assertEquals(720f, app.find(MusicToggleButton.class).getParent().getY(), 0.01f);

		// A level screen's own back button leads to a menu from which back goes home.
		app.tap(app.find(GuidedButton.class));
		app.tap(app.find(NumberButton.class));
		app.idle(0.5f);
		app.tap(app.find(GuidedBackButton.class));
		assertEquals(1, app.findAll(LowerLetterButton.class).size());
		app.pressBack();
		assertEquals(1, app.findAll(FreestyleButton.class).size());
	}
}
