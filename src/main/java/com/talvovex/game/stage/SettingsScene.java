/*
 * accept registers this scene as the activity's main screen, builds the layers, buttons and hidden
 * settings panel, registers touch areas and starts background music. The panel waits just below
 * the screen and animatePanel slides it up or down in 0.5 seconds. Its music and sound toggles
 * ride on it and take touches only through setTouchEnabled, which ToggleListener calls with false
 * once the panel has gone down. openAbout adds a fresh backdrop and dialog over everything, and
 * closeAbout shrinks that dialog with CloseModifierListener attached.
 */
package com.talvovex.game.stage;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleAtModifier;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.util.modifier.ease.EaseStrongInOut;

import com.talvovex.common.AudioManager;
import com.talvovex.common.GameState;
import com.talvovex.common.SettingsPrefs;
import com.talvovex.sprite.DitheredSprite;
import com.talvovex.texture.SpriteFactory;

/**
 * Settings screen with a slide-up panel that holds music and sound toggles, plus a scaled popup
 * added by openAbout.
 */
public class SettingsScene implements EntityCallback {
	private Entity backgroundLayer, overlayLayer, buttonLayer;
	
	private DitheredSprite background;
	private ButtonSprite moreGamesButton, ratingButton;
	private TiledSprite freestyleButton;
	private TiledSprite guidedButton, aboutButton, settingsButton;
	private DitheredSprite settingsPanel;
	private TiledSprite musicToggle, soundToggle;
	
	/**
	 * Package-visible and replaced on each openAbout call; closeAbout reads aboutDialog, so it is
	 * null until openAbout has run.
	 */
	DitheredSprite aboutBackground;
	DitheredSprite aboutDialog;

	/**
	 * Set when a slide starts, not when it ends, so it already shows the target state during the
	 * 0.5-second move.
	 */
	public boolean panelOpen = false;
	public boolean aboutOpen = false;
	
	protected void addLayers(Entity scene) {
		backgroundLayer = new Entity();
		scene.attachChild(backgroundLayer);
		
		overlayLayer = new Entity();
		scene.attachChild(overlayLayer);
		
		buttonLayer = new Entity();
		scene.attachChild(buttonLayer);
		
	}
	
	protected void setTouchEnabled(boolean state) {
		// registerTouchAreas leaves the toggles out; in this class only this method registers
		// them.
		if (state) {
			GameState.scene.registerTouchArea(musicToggle);
			GameState.scene.registerTouchArea(soundToggle);
		} else {
			GameState.scene.unregisterTouchArea(musicToggle);
			GameState.scene.unregisterTouchArea(soundToggle);
			
		}
	}
	
	@Override
	public void accept(Entity scene) {
		// The same order as MenuScene. Layers come before sprites, and sprites come before touch
		// registration.
		// The main screen on show is the one the back key acts on.
		GameState.activity.mainMenuScene = this;
		addLayers(scene);
		addBackground();
		addButtons();
		registerTouchAreas();
		AudioManager.playMusicObject(AudioManager.backgroundMusic);
	}

	protected void addBackground() {
		background = new DitheredSprite(0f, 0f, GameState.textures.menuBackground, SpriteFactory.getBufferManager());
		backgroundLayer.attachChild(background);
	}
	
	protected void addButtons() {
		freestyleButton = new FreestyleButton(this, 30f,235f, GameState.textures.freestyleButton, SpriteFactory.getBufferManager());
		freestyleButton.setCurrentTileIndex(0);
		buttonLayer.attachChild(freestyleButton);
		
		guidedButton = new GuidedButton(this, GameState.SCREEN_WIDTH-(30f+GameState.textures.guidedButton.getWidth()), GameState.SCREEN_HEIGHT-(GameState.textures.guidedButton.getHeight()+100f), GameState.textures.guidedButton, SpriteFactory.getBufferManager());
		guidedButton.setCurrentTileIndex(0);
		buttonLayer.attachChild(guidedButton);
		
		aboutButton = new AboutButton(this, GameState.SCREEN_WIDTH-(10f+GameState.textures.aboutButton.getWidth()), GameState.SCREEN_HEIGHT-(GameState.textures.aboutButton.getHeight()+10f), GameState.textures.aboutButton, SpriteFactory.getBufferManager());
		aboutButton.setCurrentTileIndex(0);
		buttonLayer.attachChild(aboutButton);
		
		// Starts with its top at the screen height, just out of view below the bottom edge, and 11
		// in from the left.
		settingsPanel = new DitheredSprite(11, GameState.SCREEN_HEIGHT, GameState.textures.settingsBackground, SpriteFactory.getBufferManager());
		buttonLayer.attachChild(settingsPanel);
		
		// Attached to the panel, so these coordinates are panel-local: centred across it and 10
		// from its top, and the toggle moves with the panel.
		musicToggle = new MusicToggleButton(this, (settingsPanel.getWidth()-GameState.textures.musicButton.getWidth())/2f, 10f, GameState.textures.musicButton, SpriteFactory.getBufferManager());
		if (SettingsPrefs.isMusicEnabled()) {
			// Tile 0 shows the enabled state and tile 1 the disabled one, read from SettingsPrefs
			// at build time.
			musicToggle.setCurrentTileIndex(0);
		} else {
			musicToggle.setCurrentTileIndex(1);
		}
		settingsPanel.attachChild(musicToggle);
		
		// Sits 10 below the music toggle, since that toggle starts at y 10.
		soundToggle = new SoundToggleButton(this, (settingsPanel.getWidth()-GameState.textures.soundMenuButton.getWidth())/2f, musicToggle.getHeight()+20f, GameState.textures.soundMenuButton, SpriteFactory.getBufferManager());
		if (SettingsPrefs.isSoundEnabled()) {
			soundToggle.setCurrentTileIndex(0);
		} else {
			soundToggle.setCurrentTileIndex(1);
		}
		settingsPanel.attachChild(soundToggle);
		
		settingsButton = new SettingsButton(this, 10f, GameState.SCREEN_HEIGHT-(GameState.textures.settingsButton.getHeight()+10f), GameState.textures.settingsButton, SpriteFactory.getBufferManager());
		settingsButton.setCurrentTileIndex(0);
		buttonLayer.attachChild(settingsButton);
		
		// The more-games button's right edge sits 30 left of x = 240, and rating starts at 270. A
		// width of 150 gives more-games x = 60.
		moreGamesButton = new ButtonSprite(240f - (30f+GameState.textures.moreGameButton.getWidth()), GameState.SCREEN_HEIGHT-(GameState.textures.moreGameButton.getHeight()+10f), GameState.textures.moreGameButton, SpriteFactory.getBufferManager());
		moreGamesButton.setOnClickListener(new WebsiteButtonListener(this));
		buttonLayer.attachChild(moreGamesButton);
		
		// These buttons react through click listeners rather than an onAreaTouched override, but
		// they still need registerTouchAreas to receive touches.
		ratingButton = new ButtonSprite(270f, GameState.SCREEN_HEIGHT-(GameState.textures.ratingButton.getHeight()+10f), GameState.textures.ratingButton, SpriteFactory.getBufferManager());
		ratingButton.setOnClickListener(new RatingButtonListener(this));
		buttonLayer.attachChild(ratingButton);		
	}
	
	protected void openAbout() {
		aboutBackground = new DitheredSprite(0f, 0f, GameState.textures.aboutBackground, SpriteFactory.getBufferManager());
		
		// Centred on screen; its position is local to aboutBackground, which sits at the origin.
		aboutDialog = new AboutDialog(this, (GameState.SCREEN_WIDTH - GameState.textures.aboutDialog.getWidth())/2, (GameState.SCREEN_HEIGHT - GameState.textures.aboutDialog.getHeight())/2, GameState.textures.aboutDialog, SpriteFactory.getBufferManager());
		
		// Grows from 0.1 to full size about its centre over 0.5 seconds with
		// RegisterTouchAreaListener attached, while the 0.7-second fade from 0.2 to 1 outlasts it.
		IEntityModifier scale = new ScaleAtModifier(0.5f, 0.1f, 1f,  aboutDialog.getWidth() / 2, aboutDialog.getHeight() / 2, new RegisterTouchAreaListener(this), EaseStrongInOut.getInstance());
		IEntityModifier grow = new AlphaModifier(0.7f, 0.2f, 1f);
		
		aboutBackground.attachChild(aboutDialog);
		aboutDialog.registerEntityModifier(scale);
		aboutDialog.registerEntityModifier(grow);
		// Attached last to the button layer, so the popup draws over every other button.
		buttonLayer.attachChild(aboutBackground);
		
	}
	
	public void closeAbout() {
		// Must follow openAbout. Shrinks from 1 to 0.1 about the centre over 0.7 seconds, with
		// CloseModifierListener handed to this scale.
		IEntityModifier scale = new ScaleAtModifier(0.7f, 1f, 0.1f,  aboutDialog.getWidth() / 2, aboutDialog.getHeight() / 2, new CloseModifierListener(this), EaseStrongInOut.getInstance());
				
		aboutDialog.registerEntityModifier(scale);
	}
	
	public void animatePanel(boolean state) {
		if (state) {
			// Ends with the panel's bottom on the screen's bottom edge; x stays the same.
			MoveModifier slide = new MoveModifier(0.5f, settingsPanel.getX(), settingsPanel.getX(), settingsPanel.getY(), GameState.SCREEN_HEIGHT - settingsPanel.getHeight(), new VisibilityModifierListener(this, state));
			settingsPanel.registerEntityModifier(slide);
			panelOpen = true;
		} else {
			// Back to the starting position below the screen; ToggleListener then unregisters the
			// toggles when the slide ends.
			MoveModifier slide = new MoveModifier(0.5f, settingsPanel.getX(), settingsPanel.getX(), settingsPanel.getY(), GameState.SCREEN_HEIGHT, new ToggleListener(this, state));
			settingsPanel.registerEntityModifier(slide);
			panelOpen = false;
		}
		
	}
	
	protected void registerTouchAreas() {
		// Six areas; the panel toggles are left to setTouchEnabled.
		GameState.scene.registerTouchArea(freestyleButton);
		GameState.scene.registerTouchArea(guidedButton);
		GameState.scene.registerTouchArea(aboutButton);
		GameState.scene.registerTouchArea(settingsButton);
		GameState.scene.registerTouchArea(moreGamesButton);
		GameState.scene.registerTouchArea(ratingButton);
		
	}
}
