/*
 * Loads handwriting stroke data from string-array resources for three character groups named by
 * GameState categories. loadResourceArrays must run first, since it fetches each group's spec and
 * order strings, one per character. Each load method then splits those strings for one character.
 * It also parses that character's own array into strokes, each a list of points, replacing the
 * group's previous strokes.
 */
package com.talvovex.handwriting;

import android.graphics.Point;

import java.util.ArrayList;

import com.talvovex.common.GameState;

public class StrokeData {

	public ArrayList<Point>[] lowerStrokes;
	public ArrayList<Point>[] upperStrokes;
	public ArrayList<Point>[] numberStrokes;
	
	public String[] lowerSpecs;
	public String[] upperSpecs;
	public String[] numberSpecs;
	
	public String[] lowerOrders;
	public String[] upperOrders;
	public String[] numberOrders;

	public String[] lowerSpecParts;
	public String[] upperSpecParts;
	public String[] numberSpecParts;

	public String[] lowerOrderParts;
	public String[] upperOrderParts;
	public String[] numberOrderParts;

	public String[] lowerRawStrokes;
	public String[] upperRawStrokes;
	public String[] numberRawStrokes;

	private int lowerArrayId;
	private int upperArrayId;
	private int numberArrayId;
	private int lowerOrderArrayId;
	private int upperOrderArrayId;
	private int numberOrderArrayId;
	
	/**
	 * Shared loop counter for clearStrokes and the load loops; each loop resets it, so they only
	 * work one after another.
	 */
	private int index = 0;
	
	
	public void loadResourceArrays() {
		// getIdentifier returns 0 when no array has that name, and getStringArray then throws
		// Resources.NotFoundException.
		this.lowerArrayId = GameState.resources.getIdentifier(
				GameState.lowerLetterCategory, "array", GameState.activity.getPackageName());
		this.lowerOrderArrayId = GameState.resources.getIdentifier(
				GameState.lowerLetterCategory + GameState.finishCategory, "array", GameState.activity.getPackageName());
		this.lowerSpecs = GameState.resources.getStringArray(lowerArrayId);
		this.lowerOrders = GameState.resources.getStringArray(lowerOrderArrayId);

		this.upperArrayId = GameState.resources.getIdentifier(
				GameState.upperLetterCategory, "array", GameState.activity.getPackageName());
		this.upperOrderArrayId = GameState.resources.getIdentifier(
				GameState.upperLetterCategory + GameState.finishCategory, "array", GameState.activity.getPackageName());
		this.upperSpecs = GameState.resources.getStringArray(upperArrayId);
		this.upperOrders = GameState.resources.getStringArray(upperOrderArrayId);
		
		this.numberArrayId = GameState.resources.getIdentifier(
				GameState.numberCategory, "array", GameState.activity.getPackageName());
		this.numberOrderArrayId = GameState.resources.getIdentifier(
				GameState.numberCategory + GameState.finishCategory, "array", GameState.activity.getPackageName());
		this.numberSpecs = GameState.resources.getStringArray(numberArrayId);
		this.numberOrders = GameState.resources.getStringArray(numberOrderArrayId);
	}
	
	public void loadLowerStrokes(int charIndex) {
		// charIndex must be below the length of lowerSpecs and lowerOrders, or the lookup throws.
		this.lowerSpecParts = lowerSpecs[charIndex].split(",");
		this.lowerOrderParts = lowerOrders[charIndex].split(",");
		
		// The character's own array is named by the category plus charIndex, so index 3 gives the
		// category name followed by 3.
		int rawId = GameState.resources.getIdentifier(GameState.lowerLetterCategory + charIndex, "array", GameState.activity.getPackageName());
		this.lowerRawStrokes = GameState.resources.getStringArray(rawId);
		
		int strokeCount = this.lowerRawStrokes.length;
		
		// Empties the old lists before the array is replaced, so any caller still holding them
		// sees them empty.
		clearStrokes(this.lowerStrokes);
		// Java cannot create a generic array, so a raw ArrayList array is made and filled with
		// ArrayList<Point> values.
		this.lowerStrokes = new ArrayList[strokeCount];
			
		for (index = 0; index < strokeCount; index++) {
			String[] parts = this.lowerRawStrokes[index].split(",");
			this.lowerStrokes[index] = new ArrayList<Point>();
			// Each entry reads as x,y pairs: "10,20,30,40" gives (10,20) and (30,40). An odd count
			// of numbers makes parts[j + 1] overrun the array, and non-numeric text makes parseInt
			// throw NumberFormatException.
			for (int j = 0; j < parts.length; j = j + 2) {
				Point p = 
					new Point(
						Integer.parseInt(parts[j]), 
						Integer.parseInt(parts[j + 1])
					);
				this.lowerStrokes[index].add(p);
			}
		}
	}

	protected void clearStrokes(ArrayList<Point>[] strokes) {
		if (strokes != null) {
			for (index = 0; index < strokes.length; index++) {
				strokes[index].clear();
			}
		}
	}
	
	public void loadUpperStrokes(int charIndex) {
		// Same steps as loadLowerStrokes, using the upper category and fields.
		this.upperSpecParts = upperSpecs[charIndex].split(",");
		this.upperOrderParts = upperOrders[charIndex].split(",");
		
		int rawId = GameState.resources.getIdentifier(GameState.upperLetterCategory + charIndex, "array", GameState.activity.getPackageName());
		this.upperRawStrokes = GameState.resources.getStringArray(rawId);
		
		int strokeCount = this.upperRawStrokes.length;
		
		clearStrokes(this.upperStrokes);
		this.upperStrokes = new ArrayList[strokeCount];
			
		for (index = 0; index < strokeCount; index++) {
			String[] parts = this.upperRawStrokes[index].split(",");
			this.upperStrokes[index] = new ArrayList<Point>();
			for (int j = 0; j < parts.length; j = j + 2) {
				Point p = 
					new Point(
						Integer.parseInt(parts[j]), 
						Integer.parseInt(parts[j + 1])
					);
				this.upperStrokes[index].add(p);
			}
		}
	}

	public void loadNumberStrokes(int charIndex) {
		// Same steps again for the number group.
		this.numberSpecParts = numberSpecs[charIndex].split(",");
		this.numberOrderParts = numberOrders[charIndex].split(",");
		
		int rawId = GameState.resources.getIdentifier(GameState.numberCategory + charIndex, "array", GameState.activity.getPackageName());
		this.numberRawStrokes = GameState.resources.getStringArray(rawId);
		
		int strokeCount = this.numberRawStrokes.length;
		
		clearStrokes(this.numberStrokes);
		this.numberStrokes = new ArrayList[strokeCount];
			
		for (index = 0; index < strokeCount; index++) {
			String[] parts = this.numberRawStrokes[index].split(",");
			this.numberStrokes[index] = new ArrayList<Point>();
			for (int j = 0; j < parts.length; j = j + 2) {
				Point p = 
					new Point(
						Integer.parseInt(parts[j]), 
						Integer.parseInt(parts[j + 1])
					);
				this.numberStrokes[index].add(p);
			}
		}
	}

	
}
