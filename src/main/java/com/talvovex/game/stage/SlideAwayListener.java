/*
 * Listener on the lower-letter button's slide after the upper-letter set is chosen: it clears
 * every touch area on GameState.scene when the slide starts and asks the MenuScene for the next
 * scene when it ends.
 */
package com.talvovex.game.stage;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

import com.talvovex.common.GameState;

class SlideAwayListener implements
		IEntityModifier.IEntityModifierListener {
	final MenuScene scene;

	SlideAwayListener(MenuScene scene) {
		this.scene = scene;
	}

	public void clearTouchAreas(IModifier<IEntity> modifier, IEntity item) {
		// Clears all areas, back button included, so nothing can be tapped during the slide.
		GameState.scene.clearTouchAreas();
	}

	public void goToNextScene(IModifier<IEntity> modifier, IEntity item) {
		scene.goToNextScene(GameState.guidedMode);
	}

	/**
	 * The next scene is chosen from guidedMode as read at the moment the slide finishes.
	 */
	@Override
	public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
		goToNextScene(arg0, arg1);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
		clearTouchAreas(arg0, arg1);
	}
}
