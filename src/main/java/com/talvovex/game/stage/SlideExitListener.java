/*
 * Listener on the lower-letter button's slide after the number set is chosen; its start removes
 * every touch area so taps during the 0.3-second slide do nothing, and its end hands off to
 * MenuScene.goToNextScene.
 */
package com.talvovex.game.stage;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

import com.talvovex.common.GameState;

class SlideExitListener implements
		IEntityModifier.IEntityModifierListener {
	final MenuScene scene;

	SlideExitListener(MenuScene scene) {
		this.scene = scene;
	}

	public void clearTouchAreas(IModifier<IEntity> modifier, IEntity item) {
		// Affects every area on the shared scene, not only the menu buttons.
		GameState.scene.clearTouchAreas();
	}

	public void goToNextScene(IModifier<IEntity> modifier, IEntity item) {
		scene.goToNextScene(GameState.guidedMode);
	}

	/**
	 * guidedMode is read here, when the slide finishes, not when the button was released.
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
