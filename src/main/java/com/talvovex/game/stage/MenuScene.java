/*
 * accept builds three layers, a background and four buttons, keeping each button in a field that
 * the slide methods later move. The chosen set button stays still while the others slide; the one
 * slide with a listener clears every touch area as it starts, so no second choice can be made, and
 * its end calls goToNextScene. The back button never moves.
 */
package com.talvovex.game.stage;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.sprite.TiledSprite;

import com.talvovex.common.GameState;
import com.talvovex.sprite.DitheredSprite;
import com.talvovex.texture.SpriteFactory;

/**
 * Builds the main menu on the given scene. Each set button slides the others off screen, and
 * a listener on one of those slides switches to the next scene.
 */
public class MenuScene implements EntityCallback {
	
	private Entity backgroundLayer, overlayLayer, buttonLayer;
	
	private DitheredSprite background;
	private TiledSprite lowerLetterButton;
	private TiledSprite upperLetterButton, numberButton, backButton;

	@Override
	public void accept(Entity scene) {
		// Order matters: the add methods attach to layer fields that are null until addLayers
		// runs, and registerTouchAreas needs the buttons already built.
		addLayers(scene);
		addBackground();
		addButtons();
		registerTouchAreas();
	}
	
	protected void addLayers(Entity scene) {
		// Children draw in attach order, so the background sits under the overlay layer and the
		// buttons draw on top.
		backgroundLayer = new Entity();
		scene.attachChild(backgroundLayer);
		
		overlayLayer = new Entity();
		scene.attachChild(overlayLayer);
		
		buttonLayer = new Entity();
		scene.attachChild(buttonLayer);
		
	}
	
	protected void registerTouchAreas() {
		// Areas go on the shared GameState.scene, not on the entity passed to accept.
		GameState.scene.registerTouchArea(backButton);
		GameState.scene.registerTouchArea(lowerLetterButton);
		GameState.scene.registerTouchArea(upperLetterButton);
		GameState.scene.registerTouchArea(numberButton);
	}
	
	protected void addBackground() {
		background = new DitheredSprite(0f, 0f, GameState.textures.menuBackground, SpriteFactory.getBufferManager());
		backgroundLayer.attachChild(background);
	}
	
	protected void addButtons() {
		lowerLetterButton = new LowerLetterButton(this, 10f,235f, GameState.textures.lowerLetterMenu, SpriteFactory.getBufferManager());
		lowerLetterButton.setCurrentTileIndex(0);
		buttonLayer.attachChild(lowerLetterButton);
		
		// Right edge 10 from the screen's right side; the top is the lower button's bottom minus
		// 80, so a lower button 200 high at y 235 puts this one at y 355.
		upperLetterButton = new UpperLetterButton(this, GameState.SCREEN_WIDTH-(10f+GameState.textures.upperLetterMenu.getWidth()), lowerLetterButton.getY()+lowerLetterButton.getHeight()-80f, GameState.textures.upperLetterMenu, SpriteFactory.getBufferManager());
		upperLetterButton.setCurrentTileIndex(0);
		buttonLayer.attachChild(upperLetterButton);
		
		// 40 below the lower button's bottom: with that same height of 200, y is 475.
		numberButton = new NumberButton(this, 40f, lowerLetterButton.getY()+lowerLetterButton.getHeight()+40f, GameState.textures.numberMenu, SpriteFactory.getBufferManager());
		numberButton.setCurrentTileIndex(0);
		buttonLayer.attachChild(numberButton);
		
		// Centred horizontally, with its bottom 5 above the screen's bottom edge.
		backButton = new MenuBackButton(this, (GameState.SCREEN_WIDTH-GameState.textures.backToMenuButton.getWidth())/2f, GameState.SCREEN_HEIGHT-GameState.textures.backToMenuButton.getHeight()-5f, GameState.textures.backToMenuButton, SpriteFactory.getBufferManager());
		backButton.setCurrentTileIndex(0);
		buttonLayer.attachChild(backButton);
	}
	
	protected void slideOutForLowerLetters() {
		// Ends at x equal to minus its width, so its right edge reaches 0 and it is fully off the
		// left side.
		MoveXModifier slideNumbers =  new MoveXModifier(0.3f, numberButton.getX(), -numberButton.getWidth());
		
		numberButton.registerEntityModifier(slideNumbers);
		
		// Only this slide carries a listener, so the scene switch follows the upper-letter button's
		// slide. The number slide has no listener.
		MoveXModifier slideUpper = new MoveXModifier(0.3f, upperLetterButton.getX(), GameState.SCREEN_WIDTH, new SlideOutListener(this));
		
		upperLetterButton.registerEntityModifier(slideUpper);
	}
	
	protected void slideOutForUpperLetters() {
		MoveXModifier slideNumbers = new MoveXModifier(0.3f, numberButton.getX(), -numberButton.getWidth());
		
		numberButton.registerEntityModifier(slideNumbers);
		
		// Both slides last 0.3 seconds, so the scene switch comes as the number button also
		// finishes leaving.
		MoveXModifier slideLower = new MoveXModifier(0.3f, lowerLetterButton.getX(), -lowerLetterButton.getWidth(), new SlideAwayListener(this));
		
		lowerLetterButton.registerEntityModifier(slideLower);
		
		
	}
	
	protected void slideOutForNumbers() {
		// Slides right until its left edge reaches the screen width, fully off the right side.
		MoveXModifier slideUpper = new MoveXModifier(0.3f, upperLetterButton.getX(), GameState.SCREEN_WIDTH);
		
		upperLetterButton.registerEntityModifier(slideUpper);
		
		MoveXModifier slideLower = new MoveXModifier(0.3f, lowerLetterButton.getX(), -lowerLetterButton.getWidth(), new SlideExitListener(this));
		
		lowerLetterButton.registerEntityModifier(slideLower);
	}
	
	/**
	 * True opens GuidedScene and false opens FreestyleScene. The slide listeners pass
	 * GameState.guidedMode as read when the slide finishes.
	 */
	protected void goToNextScene(final boolean guided) {
		if (guided) {
			GameState.sceneManager.runAfterReset(new GuidedScene(), GameState.activity.gameLayer, null);
		} else {
			GameState.sceneManager.runAfterReset(new FreestyleScene(), GameState.activity.gameLayer, null);
		}
	}
	
}
