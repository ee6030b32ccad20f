/*
 * Loads the stroke resources and parses every lower letter, upper letter and number, checking each
 * result against its raw strings. A spec must split into two parts, the second an integer. There
 * must be one order entry and one point list per raw stroke string. Each list must hold half as
 * many points as its string has numbers, at least two, ending on the string's last pair. A second
 * test checks that loading another character empties the lists of the previous one.
 */
package com.talvovex.handwriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import com.talvovex.AppDriver;
import com.talvovex.common.GameState;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StrokeDataTest {

	@Test
	public void everyCharacterOfEachSetParsesIntoItsSpecOrderAndStrokes() {
		AppDriver.launch();
		StrokeData data = new StrokeData();
		data.loadResourceArrays();
		// One spec and one order entry per character: 26 for each letter set and 10 for numbers.
		assertEquals(GameState.LETTER_COUNT, data.lowerSpecs.length);
		assertEquals(GameState.LETTER_COUNT, data.upperOrders.length);
		assertEquals(GameState.NUMBER_COUNT, data.numberSpecs.length);
		for (int i = 0; i < GameState.LETTER_COUNT; i++) {
			// Lower and upper letters share one loop; each check reads the parts produced by the
			// load just before it.
			data.loadLowerStrokes(i);
			check(data.lowerSpecParts, data.lowerOrderParts, data.lowerRawStrokes, data.lowerStrokes);
			data.loadUpperStrokes(i);
			check(data.upperSpecParts, data.upperOrderParts, data.upperRawStrokes, data.upperStrokes);
		}
		for (int i = 0; i < GameState.NUMBER_COUNT; i++) {
			data.loadNumberStrokes(i);
			check(data.numberSpecParts, data.numberOrderParts, data.numberRawStrokes, data.numberStrokes);
		}
	}

	/** The outline's top is the spec's second value; each stroke string is flat x,y pairs. */
	private static void check(String[] spec, String[] order, String[] raw, ArrayList<Point>[] strokes) {
		assertEquals(2, spec.length);
		// There is no assertion: a value that is not an integer throws NumberFormatException,
		// which fails the test.
		Integer.parseInt(spec[1]);
		assertEquals(raw.length, strokes.length);
		assertEquals(strokes.length, order.length);
		for (int s = 0; s < strokes.length; s++) {
			// Example: "10,20,30,40" gives four numbers, so two points are expected, the last
			// being (30, 40).
			String[] numbers = raw[s].split(",");
			assertEquals(numbers.length / 2, strokes[s].size());
			assertTrue(strokes[s].size() >= 2);
			Point last = strokes[s].get(strokes[s].size() - 1);
			assertEquals(Integer.parseInt(numbers[numbers.length - 2]), last.x);
			assertEquals(Integer.parseInt(numbers[numbers.length - 1]), last.y);
		}
	}

	@Test
	public void loadingAnotherCharacterEmptiesThePreviousStrokes() {
		AppDriver.launch();
		StrokeData data = GameState.levelData;
		data.loadUpperStrokes(0);
		// The first letter's lists are kept by reference; after the next load those same lists
		// must be empty, so anyone still holding them sees no points.
		ArrayList<Point>[] previous = data.upperStrokes;
		data.loadUpperStrokes(1);
		for (ArrayList<Point> stroke : previous) {
			assertEquals(0, stroke.size());
		}
		assertTrue(data.upperStrokes[0].size() > 0);
	}
}
