/*
 * accept builds the scene once: layers, buttons, an invisible touch overlay, a faded ghost of the
 * item, one dot per stroke point, a hidden hint sprite and the item strip. onTouchDot tests only
 * the first connectedCount dots, draws a segment from lastX/lastY to each hit, and reveals the
 * next stroke when the last revealed dot is reached. Item changes go through cycleLevel, which
 * wraps GameState.lastIndex and reloads the stroke data and the ghost; ResetRunnable then rebuilds
 * the dots on the update thread. loadLevel must run before updateHintPiece and createDots, and the
 * dot list must be non-empty for initLastDot and createHintSprite.
 */
package com.talvovex.game.stage;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;

import com.talvovex.common.AudioManager;
import com.talvovex.common.GameState;
import com.talvovex.handwriting.ScrollStrip;
import com.talvovex.sprite.DitheredSprite;
import com.talvovex.sprite.TouchableTile;
import com.talvovex.texture.SpriteFactory;

/**
 * Scene for tracing one letter or number by touching its dots in order. The current item comes
 * from GameState.characterSet (1 lower-case letters, 2 upper-case letters, 3 numbers) and
 * GameState.lastIndex.
 */
public class GuidedScene implements EntityCallback {

	private Entity backgroundLayer;
	private Entity ghostLayer;
	private Entity overlayLayer;
	/**
	 * Holds the dot sprites; ResetRunnable empties it before createDots refills it.
	 */
	Entity dotLayer;
	Entity hintLayer;
	private Entity uiLayer;
	private DitheredSprite background;
	private ButtonSprite backButton;
	private ButtonSprite skipButton;
	private ButtonSprite prevButton;
	ButtonSprite hintButton;
	ButtonSprite nextButton;
	/**
	 * Faded ghost image of the current item, replaced by each updateHintPiece call.
	 */
	DitheredSprite hintPiece;
	private TiledSprite themeButton;
	/**
	 * Touchpad image centred on the next dot to touch; it is created hidden and moved by
	 * onTouchDot.
	 */
	Sprite hintSprite;
	Sprite markSprite;
	/**
	 * Invisible overlay registered as a touch area and built with this scene; it also holds the
	 * drawn lines and dot marks, so detaching its children erases the trace.
	 */
	Rectangle touchArea;
	/**
	 * Top-left position of the last connected dot; the next segment starts here.
	 */
	private float lastX, lastY;
	private final int DOT_START = 1;
	private final int DOT_MIDDLE = 2;
	private final int DOT_END = 3;
	/**
	 * Stroke and point index of the dot being built, rewritten on every createDots iteration.
	 */
	private int dotRow = 0, dotCol = 0;
	/**
	 * Set at each reveal to the revealed end index minus the old connectedCount minus one, or 0
	 * when connectedCount was 0. Example: stroke ends at 4 and 7 give 0, then 7 - 5 - 1 = 1.
	 */
	int pendingCount = 0;
	/**
	 * Number of dots revealed so far and the bound of the search in onTouchDot; it equals the
	 * latest revealed stroke end's index plus one.
	 */
	int connectedCount = 0;
	ScrollStrip progressBar = null;
	/**
	 * Every dot of the item in tracing order, with the strokes concatenated; a stroke end keeps
	 * strokeEnd set until it is revealed.
	 */
	ArrayList<FloatingStar> dots = null;

	protected void initBackground() {
		background = new DitheredSprite(0, 0, GameState.textures.gameBackground,
				SpriteFactory.getBufferManager());
		backgroundLayer.attachChild(background);
	}

	/**
	 * Reacts to each active revealed dot whose bounds strictly contain the touch point, so a touch
	 * exactly on an edge misses. The loop does not stop after a hit, and connectedCount can grow
	 * inside it, so a following dot whose bounds also contain the point is handled in the same
	 * pass.
	 */
	protected void onTouchDot(float touchX, float touchY) {
		for (int i = 0; i < connectedCount; i++) {
			if (dots.get(i).active) {
				if (dots.get(i).getX() < touchX) {
					if (touchX < dots.get(i).getX() + dots.get(i).getWidth()) {
						if (touchY > dots.get(i).getY()) {
							if (touchY < dots.get(i).getY()
									+ dots.get(i).getHeight()) {

								// The final dot gets the item's own sound from playCompleteSound
								// instead.
								if (i != dots.size() - 1)
									// don't play this sound at end
									AudioManager
											.playSound(AudioManager.touchSound);

								float tempX = dots.get(i).getX();
								float tempY = dots.get(i).getY();

								// Clearing active stops the dot from being hit again; the segment
								// joins it to the previous connected dot, and then it becomes the
								// new start.
								dots.get(i).active = false;
								this.drawSegment(tempX, tempY, lastX, lastY);
								lastX = tempX;
								lastY = tempY;

								dots.get(i).flyToTop();

								// activate next
								if (i + 1 < dots.size()) {
									dots.get(i + 1).active = true;
									dots.get(i + 1).startPulse();
								}
								// move the hint to the next dot, or keep it on
								// the last dot

								int nextDot = i + 1 == dots.size() ? i : i + 1;

								// Centres the hint on the target dot: the dot centre minus half
								// the hint size. Example: a 40-wide dot at x 100 and a 60-wide
								// hint give 100 + 20 - 30 = 90.
								hintSprite
										.setPosition(
												dots.get(nextDot).getX()
														+ (dots.get(nextDot)
																.getWidth() / 2)
														- hintSprite.getWidth()
														/ 2,
												dots.get(nextDot).getY()
														+ (dots.get(nextDot)
																.getHeight() / 2)
														- hintSprite
																.getHeight()
														/ 2);

								// When the last revealed dot is hit, the next stroke is revealed
								// and lastX/lastY jump to the following dot, so no line links the
								// end of one stroke to the start of the next. On the final dot
								// they stay on that dot.
								if (i == connectedCount - 1) {
									this.revealNextDots();
									lastX = dots
											.get(i + 1 == dots.size() ? i
													: i + 1).getX();
									lastY = dots
											.get(i + 1 == dots.size() ? i
													: i + 1).getY();
								}

								// play animations at end
								if (i == dots.size() - 1) {
									this.playCompleteSound();

									onLevelComplete();
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Leaves a mark at the dot and a 50-wide line between the two top-left points, with both line
	 * ends shifted by 23 on each axis. The line is attached before the mark, so the mark draws
	 * over it, and both go on touchArea.
	 */
	protected void drawSegment(float x, float y, float fromX, float fromY) {

		// Each mark gets its own deep copy of the current theme's swatch region.
		Sprite temp = new Sprite(x, y, GameState.textures.colorSwatches[GameState.themeIndex]
				.deepCopy(), SpriteFactory.getBufferManager());
		Line line = new Line(fromX + 23, fromY + 23, x + 23, y + 23, 50,
				SpriteFactory.getBufferManager());
		// The colour tables hold values from 0 to 255, and dividing by 255 maps them into the 0 to
		// 1 range setColor takes; 255 becomes 1.0.
		line.setColor(GameState.colorRed[GameState.themeIndex] / 255.0f,
				GameState.colorGreen[GameState.themeIndex] / 255.0f,
				GameState.colorBlue[GameState.themeIndex] / 255.0f);
		touchArea.attachChild(line);
		touchArea.attachChild(temp);

	}

	/**
	 * Loads the strokes for GameState.lastIndex into levelData. A value other than 1 to 3 loads
	 * nothing and leaves the previous data.
	 */
	protected void loadLevel(int alternate) {
		switch (alternate) {
		case 1:
			GameState.levelData.loadLowerStrokes(GameState.lastIndex);
			break;
		case 2:
			GameState.levelData.loadUpperStrokes(GameState.lastIndex);
			break;
		case 3:
			GameState.levelData.loadNumberStrokes(GameState.lastIndex);
			break;
		}
	}

	/**
	 * Builds in dependency order: layers first, stroke data before the ghost and the dots, dots
	 * before the last-dot position, the first reveal and the hint sprite, and touch areas last,
	 * once every button and the overlay exist.
	 */
	@Override
	public void accept(Entity entity) {
		createLayers(entity);
		loadLevel(GameState.characterSet);
		initBackground();
		createButtons();
		createOverlay();
		updateHintPiece();
		createDots();
		initLastDot();
		revealDots();
		createHintSprite();
		createLevelTiles();
		registerTouchAreas();
	}

	/**
	 * Positions assume a 480 by 720 layout. The bottom row sits 140 above the bottom edge, and
	 * prev and skip sit 20 either side of the centre line at 240.
	 */
	protected void createButtons() {
		// Hint and next share the top row, 10 in from the left and right edges; next's x is the
		// screen width minus the icon width minus 10.
		hintButton = new HintButton(this, 10,
				5, GameState.textures.soundIcon, SpriteFactory.getBufferManager());
		uiLayer.attachChild(hintButton);

		nextButton = new NextButton(this,
				GameState.SCREEN_WIDTH - (GameState.textures.nextIcon.getWidth() + 10),
				5, GameState.textures.nextIcon, SpriteFactory.getBufferManager());
		uiLayer.attachChild(nextButton);

		backButton = new GuidedBackButton(this, 10,
				GameState.SCREEN_HEIGHT - (GameState.textures.backIcon.getHeight() + 140),
				GameState.textures.backIcon, SpriteFactory.getBufferManager());
		uiLayer.attachChild(backButton);

		prevButton = new PrevButton(this,240 - GameState.textures.previousIcon.getWidth() - (10 * 2),
				GameState.SCREEN_HEIGHT - (GameState.textures.previousIcon.getHeight() + 140),
				GameState.textures.previousIcon, SpriteFactory.getBufferManager());
		uiLayer.attachChild(prevButton);

		skipButton = new SkipButton(this,
				240 + (10 * 2),
				GameState.SCREEN_HEIGHT - (GameState.textures.refreshIcon.getHeight() + 140),
				GameState.textures.refreshIcon, SpriteFactory.getBufferManager());
		uiLayer.attachChild(skipButton);

		themeButton = new GuidedThemeButton(this,
				GameState.SCREEN_WIDTH - GameState.textures.paintIcon.getWidth() - 10,
				GameState.SCREEN_HEIGHT - (GameState.textures.paintIcon.getHeight() + 140),
				GameState.textures.paintIcon, SpriteFactory.getBufferManager());
		// The theme button's tile follows GameState.themeIndex, so it shows the active colour.
		themeButton.setCurrentTileIndex(GameState.themeIndex);
		uiLayer.attachChild(themeButton);
	}

	/**
	 * Attachment order is drawing order: background, ghost, overlay, dots, hint, then UI, each
	 * drawn over the ones before it.
	 */
	protected void createLayers(Entity entity) {

		backgroundLayer = new Entity();
		entity.attachChild(backgroundLayer);

		ghostLayer = new Entity();
		entity.attachChild(ghostLayer);

		overlayLayer = new Entity();
		entity.attachChild(overlayLayer);

		dotLayer = new Entity();
		entity.attachChild(dotLayer);

		hintLayer = new Entity();
		entity.attachChild(hintLayer);

		uiLayer = new Entity();
		entity.attachChild(uiLayer);
	}

	/**
	 * Builds a fresh 0.4-alpha ghost of the current item, centred on x 240, with y parsed from
	 * spec part 1 of the loaded data, and makes it ghostLayer's only child. Example: a 200-wide
	 * image gives x 240 - 100 = 140. parseInt throws if that part is not an integer, and any other
	 * character set leaves hintPiece as it was.
	 */
	protected void updateHintPiece() {
		switch (GameState.characterSet) {
		case 1:
			float x1 = 240
					- (GameState.textures.lowerLetterTypes[GameState.lastIndex].getWidth() / 2);
			float y1 = Integer
					.parseInt(GameState.levelData.lowerSpecParts[1]);
			hintPiece = new DitheredSprite(x1, y1,
					GameState.textures.lowerLetterTypes[GameState.lastIndex],
					SpriteFactory.getBufferManager());
			hintPiece.setAlpha(0.4f);
			if (ghostLayer.getChildCount() > 0)
				ghostLayer.detachChildren();
			if (!hintPiece.hasParent())
				ghostLayer.attachChild(hintPiece);
			break;
		case 2:
			float x2 = 240
					- (GameState.textures.upperLetterTypes[GameState.lastIndex].getWidth() / 2);
			float y2 = Integer
					.parseInt(GameState.levelData.upperSpecParts[1]);
			hintPiece = new DitheredSprite(x2, y2,
					GameState.textures.upperLetterTypes[GameState.lastIndex],
					SpriteFactory.getBufferManager());
			hintPiece.setAlpha(0.4f);
			if (ghostLayer.getChildCount() > 0)
				ghostLayer.detachChildren();
			if (!hintPiece.hasParent())
				ghostLayer.attachChild(hintPiece);
			break;
		case 3:
			float x3 = 240
					- (GameState.textures.numberTypes[GameState.lastIndex].getWidth() / 2);
			float y3 = Integer
					.parseInt(GameState.levelData.numberSpecParts[1]);
			hintPiece = new DitheredSprite(x3, y3,
					GameState.textures.numberTypes[GameState.lastIndex],
					SpriteFactory.getBufferManager());
			hintPiece.setAlpha(0.4f);
			if (ghostLayer.getChildCount() > 0)
				ghostLayer.detachChildren();
			if (!hintPiece.hasParent())
				ghostLayer.attachChild(hintPiece);
			break;
		}
	}

	/**
	 * Rebuilds the dot list from the loaded strokes. Inner points become blue stars, and the first
	 * and last point of each stroke become red stars, each centred on its point. The fifth
	 * constructor argument is true only for the first point of the first stroke.
	 */
	protected void createDots() {
		if (dots != null) {
			dots.clear();
		}
		switch (GameState.characterSet) {
		case 1:
			dots = new ArrayList<FloatingStar>();
			for (int i = 0; i < GameState.levelData.lowerStrokes.length; i++) {
				for (int j = 0; j < GameState.levelData.lowerStrokes[i].size(); j++) {
					dotCol = j;
					dotRow = i;
					// A point is inner only when it is neither the first nor the last of its
					// stroke; a one-point stroke is both start and end.
					if (dotCol != 0
							&& dotCol != GameState.levelData.lowerStrokes[i].size() - 1) {

						FloatingStar dotSprite = new FloatingStar(
								GameState.levelData.lowerStrokes[i].get(j).x,
								GameState.levelData.lowerStrokes[i].get(j).y,
								GameState.textures.blueStar,
								SpriteFactory.getBufferManager(), false);
						dotSprite
								.setPosition(
										GameState.levelData.lowerStrokes[i].get(j).x
												- (dotSprite.getWidth() / 2),
										GameState.levelData.lowerStrokes[i].get(j).y
												- (dotSprite.getHeight() / 2));
						dots.add(dotSprite);
						dotLayer.attachChild(dotSprite);

					} else {

						// starting and end dot
						FloatingStar dotSprite = new FloatingStar(
								GameState.levelData.lowerStrokes[i].get(j).x,
								GameState.levelData.lowerStrokes[i].get(j).y,
								GameState.textures.redStar,
								SpriteFactory.getBufferManager(),
								dotCol == 0 && dotRow == 0);
						dotSprite
								.setPosition(
										GameState.levelData.lowerStrokes[i].get(j).x
												- (dotSprite.getWidth() / 2),
										GameState.levelData.lowerStrokes[i].get(j).y
												- (dotSprite.getHeight() / 2));

						// Stroke ends get strokeEnd and a twinkleIndex equal to their 1-based
						// position, read before the add. Example: a first stroke of 3 points ends
						// with twinkleIndex 3.
						if (dotCol == GameState.levelData.lowerStrokes[i].size() - 1) {
							dotSprite.twinkleIndex = dots.size() + 1;
							dotSprite.strokeEnd = true;
						}

						dots.add(dotSprite);
						dotLayer.attachChild(dotSprite);
					}
				}
			}
			break;
		// Same steps as the lower-case branch, reading upperStrokes.
		case 2:
			dots = new ArrayList<FloatingStar>();
			for (int i = 0; i < GameState.levelData.upperStrokes.length; i++) {
				for (int j = 0; j < GameState.levelData.upperStrokes[i].size(); j++) {
					dotCol = j;
					dotRow = i;
					if (dotCol != 0
							&& dotCol != GameState.levelData.upperStrokes[i].size() - 1) {

						FloatingStar dotSprite = new FloatingStar(
								GameState.levelData.upperStrokes[i].get(j).x,
								GameState.levelData.upperStrokes[i].get(j).y,
								GameState.textures.blueStar,
								SpriteFactory.getBufferManager(), false);
						dotSprite
								.setPosition(
										GameState.levelData.upperStrokes[i].get(j).x
												- (dotSprite.getWidth() / 2),
										GameState.levelData.upperStrokes[i].get(j).y
												- (dotSprite.getHeight() / 2));
						dots.add(dotSprite);
						dotLayer.attachChild(dotSprite);

					} else {

						// starting and end dot
						FloatingStar dotSprite = new FloatingStar(
								GameState.levelData.upperStrokes[i].get(j).x,
								GameState.levelData.upperStrokes[i].get(j).y,
								GameState.textures.redStar,
								SpriteFactory.getBufferManager(),
								dotCol == 0 && dotRow == 0);
						dotSprite
								.setPosition(
										GameState.levelData.upperStrokes[i].get(j).x
												- (dotSprite.getWidth() / 2),
										GameState.levelData.upperStrokes[i].get(j).y
												- (dotSprite.getHeight() / 2));

						// Same end marking as the lower-case branch.
						if (dotCol == GameState.levelData.upperStrokes[i].size() - 1) {
							dotSprite.twinkleIndex = dots.size() + 1;
							dotSprite.strokeEnd = true;
						}

						dots.add(dotSprite);
						dotLayer.attachChild(dotSprite);
					}
				}
			}
			break;
		// Same steps again, reading numberStrokes.
		case 3:
			dots = new ArrayList<FloatingStar>();
			for (int i = 0; i < GameState.levelData.numberStrokes.length; i++) {
				for (int j = 0; j < GameState.levelData.numberStrokes[i].size(); j++) {
					dotCol = j;
					dotRow = i;
					if (dotCol != 0
							&& dotCol != GameState.levelData.numberStrokes[i].size() - 1) {

						FloatingStar dotSprite = new FloatingStar(
								GameState.levelData.numberStrokes[i].get(j).x,
								GameState.levelData.numberStrokes[i].get(j).y,
								GameState.textures.blueStar,
								SpriteFactory.getBufferManager(), false);
						dotSprite
								.setPosition(
										GameState.levelData.numberStrokes[i].get(j).x
												- (dotSprite.getWidth() / 2),
										GameState.levelData.numberStrokes[i].get(j).y
												- (dotSprite.getHeight() / 2));
						dots.add(dotSprite);
						dotLayer.attachChild(dotSprite);

					} else {

						// starting and end dot
						FloatingStar dotSprite = new FloatingStar(
								GameState.levelData.numberStrokes[i].get(j).x,
								GameState.levelData.numberStrokes[i].get(j).y,
								GameState.textures.redStar,
								SpriteFactory.getBufferManager(),
								dotCol == 0 && dotRow == 0);
						dotSprite
								.setPosition(
										GameState.levelData.numberStrokes[i].get(j).x
												- (dotSprite.getWidth() / 2),
										GameState.levelData.numberStrokes[i].get(j).y
												- (dotSprite.getHeight() / 2));

						// Same end marking as the lower-case branch.
						if (dotCol == GameState.levelData.numberStrokes[i].size() - 1) {
							dotSprite.twinkleIndex = dots.size() + 1;
							dotSprite.strokeEnd = true;
						}

						dots.add(dotSprite);
						dotLayer.attachChild(dotSprite);
					}
				}
			}
			break;
		}
	}

	/**
	 * Wraps lastIndex into range and reloads the stroke data and the ghost; the dots themselves
	 * are rebuilt later by ResetRunnable. Numbers use NUMBER_COUNT and the other sets use
	 * LETTER_COUNT. Example: lastIndex equal to LETTER_COUNT after Next becomes 0, and -1 after
	 * Prev becomes LETTER_COUNT - 1.
	 */
	public void cycleLevel() {
		if (GameState.characterSet != 3) {
			if (GameState.lastIndex > GameState.LETTER_COUNT - 1) {
				GameState.lastIndex = 0;
				loadLevel(GameState.characterSet);
				updateHintPiece();
			} else if (GameState.lastIndex < 0) {
				GameState.lastIndex = GameState.LETTER_COUNT - 1;
				loadLevel(GameState.characterSet);
				updateHintPiece();
			} else {
				loadLevel(GameState.characterSet);
				updateHintPiece();
			}
		} else {
			if (GameState.lastIndex > GameState.NUMBER_COUNT - 1) {
				GameState.lastIndex = 0;
				loadLevel(GameState.characterSet);
				updateHintPiece();
			} else if (GameState.lastIndex < 0) {
				GameState.lastIndex = GameState.NUMBER_COUNT - 1;
				loadLevel(GameState.characterSet);
				updateHintPiece();
			} else {
				loadLevel(GameState.characterSet);
				updateHintPiece();
			}
		}
	}

	/**
	 * Covers the full width from y 0 to 620, the area above the item strip that createLevelTiles
	 * places at y 620.
	 */
	public void createOverlay() {
		touchArea = new TouchRectangle(this, 0, 0, GameState.SCREEN_WIDTH, 620,
				SpriteFactory.getBufferManager());
		touchArea.setAlpha(0);
		overlayLayer.attachChild(touchArea);
	}

	/**
	 * Centres a hidden hint, scaled to 0.7, over the first dot; it throws if the dot list is
	 * empty.
	 */
	protected void createHintSprite() {
		hintSprite = new Sprite(0, 0, GameState.textures.touchpad,
				SpriteFactory.getBufferManager());
		hintSprite.setPosition(
				dots.get(0).getX() + (dots.get(0).getWidth() / 2)
						- hintSprite.getWidth() / 2,
				dots.get(0).getY() + (dots.get(0).getHeight() / 2)
						- hintSprite.getHeight() / 2);
		hintSprite.setScale(0.7f);
		hintSprite.setVisible(false);
		hintLayer.attachChild(hintSprite);
	}

	/**
	 * Any themeIndex at or above COLOR_COUNT is reset to 0 before its swatch is loaded.
	 */
	protected void switchTheme() {
		if (GameState.themeIndex < GameState.COLOR_COUNT) {
			GameState.textures.loadColorSwatch(GameState.themeIndex);
		} else {
			GameState.themeIndex = 0;
			GameState.textures.loadColorSwatch(GameState.themeIndex);
		}
	}

	/**
	 * The first segment starts at the first dot itself, so touching that dot draws a zero-length
	 * line.
	 */
	protected void initLastDot() {
		this.lastX = dots.get(0).getX();
		this.lastY = dots.get(0).getY();
	}

	/**
	 * Shows the dots up to the first stroke end and sets connectedCount to that stroke's dot
	 * count. Clearing strokeEnd lets the next search move past this end.
	 */
	protected void revealDots() {
		for (int i = 0; i < dots.size(); i++) {

			dots.get(i).setVisible(true);
			if (dots.get(i).strokeEnd) {
				// Both callers arrive with connectedCount 0, so pendingCount becomes 0. Example: a
				// first stroke ending at index 4 sets connectedCount to 5.
				pendingCount = connectedCount == 0 ? 0 : i - connectedCount - 1;
				connectedCount = i + 1;
				dots.get(i).strokeEnd = false;
				break;
			}
		}
	}

	/**
	 * Starts at the end dot just reached. Its strokeEnd flag is already cleared, so the search moves
	 * on to the next stroke end. If no stroke end is left, all dots become visible and the counts
	 * stay unchanged.
	 */
	protected void revealNextDots() {
		for (int i = connectedCount - 1; i < dots.size(); i++) {

			dots.get(i).setVisible(true);
			if (dots.get(i).strokeEnd) {
				// Example: strokes of 5 and 3 dots end at 4 and 7. Touching dot 4 starts the loop
				// at 4, passes the cleared flag and stops at 7, giving pendingCount 7 - 5 - 1 = 1
				// and connectedCount 8.
				pendingCount = connectedCount == 0 ? 0 : i - connectedCount - 1;
				connectedCount = i + 1;
				dots.get(i).strokeEnd = false;
				break;
			}
		}
	}

	/**
	 * Starts the timed hint loop, queues removal of the trace and the hint, and fades the ghost
	 * from its current alpha to fully opaque over 0.3 seconds.
	 */
	protected void onLevelComplete() {
		this.startHintLoop();
		this.scheduleHintClear();
		hintPiece.registerEntityModifier(new AlphaModifier(0.3f, hintPiece
				.getAlpha(), 1));

	}

	/**
	 * Clears any earlier loop, then repeats a 0.2-second modifier that holds alpha at 1, once per
	 * dot; it changes nothing itself and only paces the intro and loop listeners. Example: 8 dots
	 * give 8 passes, 1.6 seconds in all.
	 */
	protected void startHintLoop() {
		hintLayer.clearEntityModifiers();
		LoopEntityModifier dotFXLoop = new LoopEntityModifier(
				new SpriteIntroListener(this), dots.size(),
				new SpriteLoopListener(this), new AlphaModifier(0.2f, 1, 1));
		hintLayer.registerEntityModifier(dotFXLoop);
	}

	/**
	 * cycleLevel must wrap lastIndex before flipTile marks it. The dot rebuild is only queued, so
	 * it runs later on the update thread.
	 */
	protected void advanceLevel() {

		progressBar.resetTiles();
		cycleLevel();
		this.scheduleReset();
		progressBar.flipTile(GameState.lastIndex);
		progressBar.scrollToNearestTile();
	}

	/**
	 * The rebuild goes through runOnUpdateThread, so the scene graph changes on the engine's
	 * update thread rather than inside the touch callback.
	 */
	protected void scheduleReset() {
		GameState.activity.runOnUpdateThread(new ResetRunnable(this));
	}

	protected void scheduleHintClear() {
		GameState.activity.runOnUpdateThread(new ClearHintRunnable(this));
	}

	/**
	 * Reloads the current item, wrapping lastIndex if it is out of range, and queues the dot
	 * rebuild without moving the strip.
	 */
	public void restartLevel() {

		this.cycleLevel();
		this.scheduleReset();
	}

	/**
	 * Everything is registered on the shared GameState.scene, so each entity must already exist;
	 * accept therefore runs this last.
	 */
	protected void registerTouchAreas() {
		GameState.scene.registerTouchArea(backButton);
		GameState.scene.registerTouchArea(skipButton);
		GameState.scene.registerTouchArea(themeButton);
		GameState.scene.registerTouchArea(prevButton);
		GameState.scene.registerTouchArea(nextButton);
		GameState.scene.registerTouchArea(hintButton);
		GameState.scene.registerTouchArea(touchArea);
	}

	/**
	 * Builds the strip at y 620, 720 wide and 100 high, with one tile per item of the set. Each
	 * tile gets this scene and the strip as owner and is registered as its own touch area, and the
	 * current index is flipped.
	 */
	protected void createLevelTiles() {
		switch (GameState.characterSet) {
		case 1:
			progressBar = new ScrollStrip(0, 620,
					720, 100, SpriteFactory.getBufferManager());
			for (int i = 0; i < GameState.LETTER_COUNT; i++) {
				TouchableTile tile = new TouchableTile(0, 0,
						GameState.textures.lowerLetterBottoms[i], SpriteFactory.getBufferManager());
				tile.guidedScene = this;
				tile.owner = progressBar;
				GameState.scene.registerTouchArea(tile);
				progressBar.addTile(tile);
			}
			uiLayer.attachChild(progressBar);
			GameState.scene.registerTouchArea(progressBar);
			progressBar.enableTouch();
			progressBar.flipTile(GameState.lastIndex);
			break;
		case 2:
			progressBar = new ScrollStrip(0, 620,
					720, 100, SpriteFactory.getBufferManager());
			for (int i = 0; i < GameState.LETTER_COUNT; i++) {
				TouchableTile tile = new TouchableTile(0, 0,
						GameState.textures.upperLetterBottoms[i], SpriteFactory.getBufferManager());
				tile.guidedScene = this;
				tile.owner = progressBar;
				GameState.scene.registerTouchArea(tile);
				progressBar.addTile(tile);
			}
			uiLayer.attachChild(progressBar);
			GameState.scene.registerTouchArea(progressBar);
			progressBar.enableTouch();
			progressBar.flipTile(GameState.lastIndex);
			break;
		case 3:
			progressBar = new ScrollStrip(0, 620,
					720, 100, SpriteFactory.getBufferManager());
			for (int i = 0; i < GameState.NUMBER_COUNT; i++) {
				TouchableTile tile = new TouchableTile(0, 0,
						GameState.textures.numberBottoms[i], SpriteFactory.getBufferManager());
				tile.guidedScene = this;
				tile.owner = progressBar;
				GameState.scene.registerTouchArea(tile);
				progressBar.addTile(tile);
			}
			uiLayer.attachChild(progressBar);
			GameState.scene.registerTouchArea(progressBar);
			progressBar.enableTouch();
			progressBar.flipTile(GameState.lastIndex);
			break;
		}
	}

	/**
	 * Picks the current item's sound from the number table for set 3 and from the letter table
	 * otherwise; the hint button calls it too.
	 */
	protected void playCompleteSound() {
		if (GameState.characterSet == 3) {
			AudioManager
					.playSound(AudioManager.numberSounds[GameState.lastIndex]);
		} else {
			AudioManager
					.playSound(AudioManager.letterSounds[GameState.lastIndex]);
		}
	}
}
