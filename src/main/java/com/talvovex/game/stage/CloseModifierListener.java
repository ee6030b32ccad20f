/*
 * Listener for the about panel's closing animation that returns the settings scene to its normal
 * touch state after the animation ends, undoing what AboutButton did on release.
 */
package com.talvovex.game.stage;

import com.talvovex.common.GameState;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

/**
 * Runs when the closing animation ends; aboutOpen and the attached panel last until then.
 */
class CloseModifierListener implements IEntityModifier.IEntityModifierListener {
		final SettingsScene owner;
		
		CloseModifierListener(SettingsScene owner) {
			this.owner = owner;
		}

		@Override
		public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
		}

		@Override
		public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
			// Clearing first means the scene's touch list is rebuilt from nothing by
			// registerTouchAreas rather than added to whatever is still registered.
			GameState.scene.clearTouchAreas();
			owner.aboutOpen = false;
			owner.aboutBackground.detachSelf();
			owner.registerTouchAreas();
		}
	}
