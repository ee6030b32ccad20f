/*
 * Plays one freestyle session on the first lowercase letter. A drag leaves brush dots along its
 * path, and the clear, sound, previous, next, page-bar and theme controls each change the screen.
 * The back button then returns to the character-set menu.
 */
package com.talvovex.game.stage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talvovex.AppDriver;
import com.talvovex.common.AudioManager;
import com.talvovex.common.GameState;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FreestyleTest {

	@Test
	public void drawingFollowsTheFingerAndTheControlsWork() {
		AppDriver app = AppDriver.launch();
		app.tap(app.find(FreestyleButton.class));
		app.tap(app.find(LowerLetterButton.class));
		app.idle(0.5f);
		FreestyleScene screen = app.find(TrailArea.class).owner;
		assertSame(GameState.textures.lowerLetterGuides[0], screen.currentLevelIcon.getTextureRegion());

		app.drag(150, 200, 250, 200, 0.2f, 0);
		Entity drawing = screen.drawArea;
		assertTrue("a brush dot every 10 px", drawing.getChildCount() >= 10);
		// Dots sit 23 px up and left of the finger, so x 150 gives 127; every dot stays on y 177
		// and at or before x 227.
		assertEquals(150 - 23, drawing.getChildByIndex(0).getX(), 0.5f);
		for (int i = 0; i < drawing.getChildCount(); i++) {
			assertEquals(200 - 23, drawing.getChildByIndex(i).getY(), 0.5f);
			assertTrue(drawing.getChildByIndex(i).getX() <= 250 - 23 + 0.5f);
		}
		// The last dot lies within about 10 px of the drag's end, matching one dot per 10 px over
		// the 100 px drag.
		assertTrue(drawing.getChildByIndex(drawing.getChildCount() - 1).getX() >= 240 - 23 - 0.5f);

		app.tap(app.find(ClearButton.class));
		assertEquals("cleared", 0, drawing.getChildCount());
		// Clearing also dims the guide icon to alpha 0.4.
		assertEquals("dimmed", 0.4f, screen.currentLevelIcon.getAlpha(), 0.001f);

		int plays = AudioManager.letterSounds[0].getPlayCount();
		app.tap(app.find(FreestyleSoundButton.class));
		assertEquals(plays + 1, AudioManager.letterSounds[0].getPlayCount());

		app.tap(app.find(PrevLevelButton.class));
		assertEquals("previous wraps", 25, GameState.lastIndex);
		// Two nexts from 25 wrap to 0 and then reach 1, and page-bar tile 1 then shows tile index
		// 1.
		app.tap(app.find(NextLevelButton.class));
		app.tap(app.find(NextLevelButton.class));
		assertEquals(1, GameState.lastIndex);
		assertSame(GameState.textures.lowerLetterGuides[1], screen.currentLevelIcon.getTextureRegion());
		assertEquals(1, screen.pageBar.tiles.get(1).getCurrentTileIndex());

		app.tap(screen.pageBar.tiles.get(3));
		assertEquals(3, GameState.lastIndex);
		assertSame(GameState.textures.lowerLetterGuides[3], screen.currentLevelIcon.getTextureRegion());

		ThemeButton theme = app.find(ThemeButton.class);
		app.tap(theme);
		assertEquals(1, GameState.themeIndex);
		assertEquals(1, theme.getCurrentTileIndex());
		// A drag still draws dots under the second theme.
		app.drag(150, 300, 170, 300, 0.1f, 0);
		assertTrue(drawing.getChildCount() > 0);

		app.tap(app.find(FreestyleBackButton.class));
		assertEquals(1, app.findAll(LowerLetterButton.class).size());
		assertEquals(1, GameState.navigationState);
	}
}
