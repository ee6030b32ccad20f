/*
 * Covers guided tracing, where a level's dots (FloatingStar) are tapped in order, stroke by
 * stroke. openGuided goes from the main screen through GuidedButton and a character-set button,
 * then reaches the scene through the TouchRectangle's owner; tapDot taps a dot's centre, worked
 * out from its position and size. Finishing every dot plays the item's sound. After a wait that
 * grows by 0.2 s per dot, the item's picture shows and its word is spoken, and a later wait moves
 * to the next index.
 */
package com.talvovex.game.stage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.talvovex.AppDriver;
import com.talvovex.common.AudioManager;
import com.talvovex.common.GameState;
import com.talvovex.sprite.TouchableTile;

import org.andengine.entity.primitive.Line;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuidedTest {

	private static GuidedScene openGuided(AppDriver app, Class<? extends org.andengine.entity.sprite.TiledSprite> set) {
		app.tap(app.find(GuidedButton.class));
		app.tap(app.find(set));
		app.idle(0.5f);
		return app.find(TouchRectangle.class).owner;
	}

	private static void tapDot(AppDriver app, FloatingStar dot) {
		app.tap(dot.getX() + dot.getWidth() / 2, dot.getY() + dot.getHeight() / 2);
	}

	@Test
	public void tracingALetterDrawsItThenShowsItsWordAndMovesOn() {
		AppDriver app = AppDriver.launch();
		GuidedScene level = openGuided(app, LowerLetterButton.class);
		int strokes = GameState.levelData.lowerStrokes.length;
		int firstStroke = GameState.levelData.lowerStrokes[0].size();
		assertTrue(strokes > 1);
		// dots is indexed across all strokes, so index firstStroke is the second stroke's first
		// dot; it stays hidden until the first stroke is finished.
		assertFalse("the second stroke waits", level.dots.get(firstStroke).isVisible());

		tapDot(app, level.dots.get(0));
		tapDot(app, level.dots.get(1));
		// The line at index 1 in drawing order joins dot 0 and dot 1, and each of its ends is 23
		// px right of its dot's x.
		Line segment = app.findAll(Line.class).get(1);
		assertEquals(level.dots.get(1).getX() + 23, segment.getX2(), 0.01f);
		assertEquals(level.dots.get(0).getX() + 23, segment.getX(), 0.01f);
		for (int i = 2; i < firstStroke; i++) {
			tapDot(app, level.dots.get(i));
		}
		assertTrue("the next stroke shows", level.dots.get(firstStroke).isVisible());
		for (int i = firstStroke; i < level.dots.size(); i++) {
			tapDot(app, level.dots.get(i));
		}
		assertEquals(1, AudioManager.letterSounds[0].getPlayCount());

		// The wait is 0.2 s per dot plus 2.1 s, so 20 dots would take 4 + 2.1 = 6.1 s.
		app.idle(0.2f * level.dots.size() + 2.1f);
		assertEquals(1f, level.hintPiece.getAlpha(), 0.001f);
		for (FloatingStar dot : level.dots) {
			assertTrue("every star came back", dot.collected);
		}
		// For index 0 of the lowercase set, the picture is imageLetters[0] and the spoken word is
		// apple.
		assertSame(GameState.textures.imageLetters[0], level.markSprite.getTextureRegion());
		assertEquals("apple", shadowOf(GameState.tts).getLastSpokenText());
		app.idle(4.1f);
		// A further 4.1 s moves to index 1, whose guide shows at alpha 0.4 again.
		assertEquals(1, GameState.lastIndex);
		assertEquals(0.4f, app.find(TouchRectangle.class).owner.hintPiece.getAlpha(), 0.001f);
		assertSame(GameState.textures.lowerLetterTypes[1], level.hintPiece.getTextureRegion());
	}

	@Test
	public void tracingANumberMovesToTheNextNumber() {
		AppDriver app = AppDriver.launch();
		GuidedScene level = openGuided(app, NumberButton.class);
		for (int i = 0; i < level.dots.size(); i++) {
			tapDot(app, level.dots.get(i));
		}
		assertEquals(1, AudioManager.numberSounds[0].getPlayCount());
		app.idle(0.2f * level.dots.size() + 2.1f);
		assertEquals(1, GameState.lastIndex);
		assertSame(GameState.textures.numberTypes[1], level.hintPiece.getTextureRegion());
	}

	@Test
	public void controlsPlayMoveThroughItemsChangeThemeAndGoBack() {
		AppDriver app = AppDriver.launch();
		GuidedScene level = openGuided(app, LowerLetterButton.class);
		app.tap(level.hintButton);
		assertEquals(1, AudioManager.letterSounds[0].getPlayCount());

		app.tap(level.nextButton);
		assertEquals(1, GameState.lastIndex);
		app.tap(app.find(PrevButton.class));
		app.tap(app.find(PrevButton.class));
		assertEquals("previous wraps", 25, GameState.lastIndex);
		app.tap(app.find(SkipButton.class));
		// After the skip, tile 0 reads 1 and tile 25 is back to 0, because SkipButton resets all
		// tiles before flipping the one for the new index.
		assertEquals("the second next wraps", 0, GameState.lastIndex);
		assertEquals(1, level.progressBar.tiles.get(0).getCurrentTileIndex());
		assertEquals(0, level.progressBar.tiles.get(25).getCurrentTileIndex());
		assertSame(GameState.textures.lowerLetterTypes[0], level.hintPiece.getTextureRegion());

		GuidedThemeButton theme = app.find(GuidedThemeButton.class);
		app.tap(theme);
		assertEquals(1, GameState.themeIndex);
		assertEquals(1, theme.getCurrentTileIndex());

		TouchableTile third = level.progressBar.tiles.get(2);
		app.tap(third);
		app.idle(0.3f);
		assertEquals(2, GameState.lastIndex);
		assertEquals(1, third.getCurrentTileIndex());
		assertEquals(0, level.progressBar.tiles.get(0).getCurrentTileIndex());
		assertSame(GameState.textures.lowerLetterTypes[2], level.hintPiece.getTextureRegion());

		float before = level.progressBar.getX();
		// The 0.2 s hold keeps the drag from being a fling, so the strip moves only the 100 px the
		// finger did.
		app.drag(300, 670, 200, 670, 0.1f, 0.2f);
		app.idle(0.3f);
		assertEquals("the strip follows the finger", before - 100, level.progressBar.getX(), 1f);
		// With no hold, a 200 px move in 0.05 s is a fling, and the strip travels past 300 px.
		app.drag(300, 670, 100, 670, 0.05f, 0);
		app.idle(0.5f);
		assertTrue("a fling carries the strip on", level.progressBar.getX() < before - 300);

		app.tap(app.find(GuidedBackButton.class));
		assertEquals(1, app.findAll(LowerLetterButton.class).size());
		assertEquals(1, GameState.navigationState);
	}
}
