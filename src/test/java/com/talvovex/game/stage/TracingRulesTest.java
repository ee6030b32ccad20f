/*
 * Opens guided or freestyle screens through the menus, then calls the scenes' methods directly to
 * check the tracing rules. A dot counts only when it is the active one and the touch lies strictly
 * inside it. Each stroke's dots are revealed only after the previous stroke is traced. Item and
 * theme indexes held in GameState come back into range at either end.
 */
package com.talvovex.game.stage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talvovex.AppDriver;
import com.talvovex.common.GameState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TracingRulesTest {

	/**
	 * Guided lower-case letters; the scene is reached as the owner of its single TouchRectangle,
	 * which exposes its dots and counters.
	 */
	private static GuidedScene openGuidedLetters(AppDriver app) {
		app.tap(app.find(GuidedButton.class));
		app.tap(app.find(LowerLetterButton.class));
		app.idle(0.5f);
		return app.find(TouchRectangle.class).owner;
	}

	@Test
	public void dotsCountOnlyInOrderAndStrictlyInside() {
		AppDriver app = AppDriver.launch();
		GuidedScene level = openGuidedLetters(app);
		FloatingStar first = level.dots.get(0);
		FloatingStar second = level.dots.get(1);
		// Adding 23 to the dot's corner places the touch inside it, so only the order decides why
		// the second dot is refused.
		level.onTouchDot(second.getX() + 23, second.getY() + 23);
		assertTrue("a dot out of order does nothing", first.active);
		assertFalse(second.active);

		// The first touch has x exactly on the dot's left edge and the second has y exactly on its
		// bottom edge, so the inside test must be strict and nothing is added to touchArea.
		level.onTouchDot(first.getX(), first.getY() + 23);
		level.onTouchDot(first.getX() + 23, first.getY() + first.getHeight());
		assertTrue("a touch on the edge misses", first.active);
		assertEquals(0, level.touchArea.getChildCount());

		// Only half a unit past the left edge is enough: the first dot goes inactive, the second
		// becomes active and touchArea gains two children.
		level.onTouchDot(first.getX() + 0.5f, first.getY() + 23);
		assertFalse(first.active);
		assertTrue(second.active);
		assertEquals("a segment and a mark", 2, level.touchArea.getChildCount());
	}

	@Test
	public void strokesAreRevealedOneByOne() {
		AppDriver app = AppDriver.launch();
		GuidedScene level = openGuidedLetters(app);
		int first = GameState.levelData.lowerStrokes[0].size();
		int second = GameState.levelData.lowerStrokes[1].size();
		// At the start only the first stroke's dots are connected and none are pending.
		assertEquals(first, level.connectedCount);
		assertEquals(0, level.pendingCount);
		for (int i = 0; i < first; i++) {
			level.onTouchDot(level.dots.get(i).getX() + 23, level.dots.get(i).getY() + 23);
		}
		// Tracing every dot of the first stroke adds the second stroke; for a second stroke of 5
		// points, 3 would be pending, its two ends being shown as dots.
		assertEquals(first + second, level.connectedCount);
		assertEquals("the middle dots of the second stroke", second - 2, level.pendingCount);
		assertTrue(level.dots.get(first + second - 1).isVisible());
		assertTrue(level.dots.get(first).active);
	}

	/** One past the last item comes round to the first, and one before the first to the last. */
	private static void assertWrapsAtBothEnds(int count, Runnable wrap) {
		// Worked numbers: with 26 letters, lastIndex 26 must become 0 and -1 must become 25.
		GameState.lastIndex = count;
		wrap.run();
		assertEquals(0, GameState.lastIndex);
		GameState.lastIndex = -1;
		wrap.run();
		assertEquals(count - 1, GameState.lastIndex);
	}

	@Test
	public void guidedItemsAndThemesWrapAtBothEnds() {
		AppDriver app = AppDriver.launch();
		GuidedScene level = openGuidedLetters(app);
		assertWrapsAtBothEnds(GameState.LETTER_COUNT, level::cycleLevel);
		// lastIndex ends at 25 after the -1 case, so the hint shows the last lower letter.
		assertSame(GameState.textures.lowerLetterTypes[25], level.hintPiece.getTextureRegion());

		// Changing characterSet without reopening the screen makes cycleLevel wrap over the ten
		// numbers instead, with -1 becoming 9.
		GameState.characterSet = 3;
		assertWrapsAtBothEnds(GameState.NUMBER_COUNT, level::cycleLevel);
		assertSame(GameState.textures.numberTypes[9], level.hintPiece.getTextureRegion());

		// switchTheme only brings an out-of-range index back: 5 is kept as it is, while 6 becomes
		// 0.
		GameState.themeIndex = 5;
		level.switchTheme();
		assertEquals(5, GameState.themeIndex);
		GameState.themeIndex = 6;
		level.switchTheme();
		assertEquals(0, GameState.themeIndex);
	}

	@Test
	public void freestyleItemsAndThemesWrapAtBothEnds() {
		AppDriver app = AppDriver.launch();
		app.tap(app.find(FreestyleButton.class));
		app.tap(app.find(NumberButton.class));
		app.idle(0.5f);
		// Freestyle numbers; the FreestyleScene is reached as the owner of its TrailArea.
		FreestyleScene screen = app.find(TrailArea.class).owner;
		assertWrapsAtBothEnds(GameState.NUMBER_COUNT, screen::wrapLevelIndex);
		assertSame(GameState.textures.numberGuides[9], screen.currentLevelIcon.getTextureRegion());

		// With set 2, the same wrap uses the 26 letters and shows the upper letter guides as the
		// icon.
		GameState.characterSet = 2;
		assertWrapsAtBothEnds(GameState.LETTER_COUNT, screen::wrapLevelIndex);
		assertSame(GameState.textures.upperLetterGuides[25], screen.currentLevelIcon.getTextureRegion());

		GameState.themeIndex = 6;
		screen.cycleTheme();
		assertEquals(0, GameState.themeIndex);
	}
}
