/*
 * Drives the app through its menus with AppDriver, first the guided screens and then the freestyle
 * ones, opening each of the three character sets in turn. For each set it checks that
 * GameState.characterSet holds the set's number. It checks that the screen holds one
 * TouchRectangle (guided) or one TrailArea (freestyle), and that the first TouchableTile shows
 * that set's first bottom texture. It then backs out, and finally expects the main menu again,
 * with one FreestyleButton and navigationState 0.
 */
package com.talvovex.game.stage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.talvovex.AppDriver;
import com.talvovex.common.GameState;
import com.talvovex.sprite.TouchableTile;

import java.util.List;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * Indexed by set minus one, so set 1 is lower letters, 2 upper letters and 3 numbers;
	 * firstTile uses the same numbering.
	 */
	private static final List<Class<? extends TiledSprite>> SET_BUTTONS = List.of(LowerLetterButton.class,
			UpperLetterButton.class, NumberButton.class);

	@Test
	public void eachSetOpensItsGuidedAndFreestyleScreenAndBackReturnsHome() {
		AppDriver app = AppDriver.launch();
		app.tap(app.find(GuidedButton.class));
		for (int set = 1; set <= 3; set++) {
			app.tap(app.find(SET_BUTTONS.get(set - 1)));
			app.idle(0.5f);
			assertEquals(set, GameState.characterSet);
			assertEquals(1, app.findAll(TouchRectangle.class).size());
			assertSame(firstTile(set), app.findAll(TouchableTile.class).get(0).getTextureRegion());
			app.tap(app.find(GuidedBackButton.class));
		}
		app.tap(app.find(MenuBackButton.class));

		app.tap(app.find(FreestyleButton.class));
		for (int set = 1; set <= 3; set++) {
			app.tap(app.find(SET_BUTTONS.get(set - 1)));
			app.idle(0.5f);
			assertEquals(set, GameState.characterSet);
			assertEquals(1, app.findAll(TrailArea.class).size());
			assertSame(firstTile(set), app.findAll(TouchableTile.class).get(0).getTextureRegion());
			app.tap(app.find(FreestyleBackButton.class));
		}
		app.tap(app.find(MenuBackButton.class));
		assertEquals(1, app.findAll(FreestyleButton.class).size());
		assertEquals(0, GameState.navigationState);
	}

	/**
	 * Set 1 gives the lower bottoms and 2 the upper; any other value, 3 here, falls through to the
	 * number bottoms.
	 */
	private static ITextureRegion firstTile(int set) {
		return set == 1 ? GameState.textures.lowerLetterBottoms[0]
				: set == 2 ? GameState.textures.upperLetterBottoms[0] : GameState.textures.numberBottoms[0];
	}
}
