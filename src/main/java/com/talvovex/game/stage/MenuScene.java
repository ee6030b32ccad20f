package com.talvovex.game.stage;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.sprite.TiledSprite;

import com.talvovex.common.GameState;
import com.talvovex.sprite.DitheredSprite;
import com.talvovex.texture.SpriteFactory;

/**
 * Builds the main menu on the given scene. Play, mode and level each slide buttons off screen, and
 * a listener on one of those slides switches to the next scene.
 */
public class MenuScene implements EntityCallback {
	
	private Entity backgroundLayer, overlayLayer, buttonLayer;
	
	private DitheredSprite background;
	private TiledSprite playButton;
	private TiledSprite modeButton, levelButton, backButton;

	@Override
	public void accept(Entity scene) {
		// The order matters. Layers must exist before sprites attach to them, and buttons must
		// exist before they are registered as touch areas.
		addLayers(scene);
		addBackground();
		addButtons();
		registerTouchAreas();
	}
	
	/**
	 * Children draw in attach order, so the button layer, attached last, draws above the
	 * background.
	 */
	protected void addLayers(Entity scene) {
		backgroundLayer = new Entity();
		scene.attachChild(backgroundLayer);
		
		overlayLayer = new Entity();
		scene.attachChild(overlayLayer);
		
		buttonLayer = new Entity();
		scene.attachChild(buttonLayer);
		
	}
	
	protected void registerTouchAreas() {
		// Touch areas go on GameState.scene, not on the entity passed to accept.
		GameState.scene.registerTouchArea(backButton);
		GameState.scene.registerTouchArea(playButton);
		GameState.scene.registerTouchArea(modeButton);
		GameState.scene.registerTouchArea(levelButton);
	}
	
	protected void addBackground() {
		background = new DitheredSprite(0f, 0f, GameState.uiManager.menuBackground, SpriteFactory.getBufferManager());
		backgroundLayer.attachChild(background);
	}
	
	protected void addButtons() {
		playButton = new PlayButton(this, 10f,235f, GameState.uiManager.lowerLetterMenu, SpriteFactory.getBufferManager());
		playButton.setCurrentTileIndex(0);
		buttonLayer.attachChild(playButton);
		
		// The right edge sits 10 in from x = 480. For example, a 100 wide texture gives x = 480 -
		// 110 = 370.
		modeButton = new ModeButton(this, 480-(10f+GameState.uiManager.upperLetterMenu.getWidth()), playButton.getY()+playButton.getHeight()-80f, GameState.uiManager.upperLetterMenu, SpriteFactory.getBufferManager());
		modeButton.setCurrentTileIndex(0);
		buttonLayer.attachChild(modeButton);
		
		levelButton = new LevelButton(this, 40f, playButton.getY()+playButton.getHeight()+40f, GameState.uiManager.numberMenu, SpriteFactory.getBufferManager());
		levelButton.setCurrentTileIndex(0);
		buttonLayer.attachChild(levelButton);
		
		// This centres the button horizontally and leaves 5 between its bottom and y = 720.
		backButton = new BackButton2(this, (480-GameState.uiManager.backToMenuButton.getWidth())/2f, 720-GameState.uiManager.backToMenuButton.getHeight()-5f, GameState.uiManager.backToMenuButton, SpriteFactory.getBufferManager());
		backButton.setCurrentTileIndex(0);
		buttonLayer.attachChild(backButton);
	}
	
	protected void showModePanel() {
		MoveXModifier mvCancel =  new MoveXModifier(0.3f, levelButton.getX(), -levelButton.getWidth());
		
		levelButton.registerEntityModifier(mvCancel);
		
		// Only this slide carries a listener, so the scene switch follows the mode button's slide.
		// The level slide has no listener.
		MoveXModifier mvConfirm = new MoveXModifier(0.3f, modeButton.getX(), 480, new SlideOutListener(this));
		
		modeButton.registerEntityModifier(mvConfirm);
	}
	
	protected void showLevelPanel() {
		MoveXModifier mvDifficulty = new MoveXModifier(0.3f, levelButton.getX(), -levelButton.getWidth());
		
		levelButton.registerEntityModifier(mvDifficulty);
		
		MoveXModifier mvPlay = new MoveXModifier(0.3f, playButton.getX(), -playButton.getWidth(), new SlideAwayListener(this));
		
		playButton.registerEntityModifier(mvPlay);
		
		
	}
	
	protected void showExitPanel() {
		MoveXModifier mvLevel = new MoveXModifier(0.3f, modeButton.getX(), 480);
		
		modeButton.registerEntityModifier(mvLevel);
		
		MoveXModifier mvPlay = new MoveXModifier(0.3f, playButton.getX(), -playButton.getWidth(), new SlideExitListener(this));
		
		playButton.registerEntityModifier(mvPlay);
	}
	
	/**
	 * True opens LevelScene and false opens LevelSelectScene. The slide listeners pass
	 * GameState.handwritingEnabled as read when the slide finishes.
	 */
	protected void goToNextScene(final boolean INGAME) {
		if (INGAME) {
			GameState.sceneManager.runAfterReset(new LevelScene(), GameState.activity.gameLayer, null);
		} else {
			GameState.sceneManager.runAfterReset(new LevelSelectScene(), GameState.activity.gameLayer, null);
		}
	}
	
}
