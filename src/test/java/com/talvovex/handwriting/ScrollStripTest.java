/*
 * Opens the freestyle numbers and checks their horizontal strip of ten TouchableTiles. Tapping a
 * tile makes it the only one with tile index 1, stores its position in GameState.lastIndex and
 * moves the strip to a computed x. Setting the strip past its left end or too near its right end
 * and snapping brings it back, while a position in between is kept. A drag flinging the strip past
 * its start also returns it to 0.
 */
package com.talvovex.handwriting;

import static org.junit.Assert.assertEquals;

import com.talvovex.AppDriver;
import com.talvovex.common.GameState;
import com.talvovex.sprite.TouchableTile;

import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScrollStripTest {

	/** Opens the freestyle numbers, whose strip holds ten tiles. */
	private static ScrollStrip openStrip(AppDriver app) {
		// The buttons are picked by their order among all TiledSprites, the first taken as
		// freestyle and the third as numbers, so a change in that order breaks this helper.
		app.tap(app.findAll(TiledSprite.class).get(0)); // freestyle
		app.tap(app.findAll(TiledSprite.class).get(2)); // numbers
		app.idle(0.5f);
		return app.find(ScrollStrip.class);
	}

	@Test
	public void aTappedTileIsTheOnlySelectedOneAndTheStripCentresIt() {
		AppDriver app = AppDriver.launch();
		ScrollStrip strip = openStrip(app);
		assertEquals(10, strip.tiles.size());
		assertEquals(1, strip.tiles.get(0).getCurrentTileIndex());
		TouchableTile tile = strip.tiles.get(2);
		app.tap(tile);
		app.idle(0.3f);
		assertEquals(2, GameState.lastIndex);
		for (TouchableTile other : strip.tiles) {
			assertEquals(other == tile ? 1 : 0, other.getCurrentTileIndex());
		}
		// The expected x works out to -2 * 86 + 240 - 42 = 26.
		assertEquals(-2 * 86 + 240 - 42, strip.getX(), 0.01f);

		GameState.lastIndex = 4;
		strip.scrollToNearestTile();
		app.idle(0.3f);
		// Index 4 also takes the -4 * 5 term: -344 + 240 - 42 - 20 = -166.
		assertEquals(-4 * 86 + 240 - 42 - 4 * 5, strip.getX(), 0.01f);
	}

	@Test
	public void aStripPastEitherEndSnapsBack() {
		AppDriver app = AppDriver.launch();
		ScrollStrip strip = openStrip(app);
		strip.setX(100);
		strip.snapToBounds();
		app.idle(0.3f);
		assertEquals(0, strip.getX(), 0.01f);

		// rightBound depends on the strip's own width; a strip placed 50 left of it is expected to
		// settle at rightBound - 230.
		float rightBound = 720 - strip.getWidth();
		strip.setX(rightBound - 50);
		strip.snapToBounds();
		app.idle(0.3f);
		assertEquals(rightBound - 230, strip.getX(), 0.01f);

		strip.setX(-100);
		strip.snapToBounds();
		app.idle(0.3f);
		assertEquals("within bounds it stays", -100, strip.getX(), 0.01f);

		// A drag from x 300 to x 400 at y 670 pushes the strip right from -100 past its start at
		// 0.
		app.drag(300, 670, 400, 670, 0.05f, 0);
		app.idle(0.5f);
		assertEquals("a fling past the start snaps back", 0, strip.getX(), 0.01f);
	}
}
