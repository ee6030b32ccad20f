/*
 * Listener on the upper-letter button's slide after the lower-letter set is chosen; it blocks all
 * touches as the slide starts and switches scene when it ends.
 */
package com.talvovex.game.stage;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

import com.talvovex.common.GameState;

class SlideOutListener implements
		IEntityModifier.IEntityModifierListener {
	final MenuScene scene;

	SlideOutListener(MenuScene scene) {
		this.scene = scene;
	}

	public void clearTouchAreas(IModifier<IEntity> modifier, IEntity item) {
		GameState.scene.clearTouchAreas();
	}

	public void goToNextScene(IModifier<IEntity> modifier, IEntity item) {
		// guidedMode is read now, at the end of the slide, so a change made during the slide still
		// counts.
		scene.goToNextScene(GameState.guidedMode);
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
		goToNextScene(arg0, arg1);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
		clearTouchAreas(arg0, arg1);
	}
}
