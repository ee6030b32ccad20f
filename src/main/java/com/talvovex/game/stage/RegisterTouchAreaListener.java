package com.talvovex.game.stage;

import com.talvovex.common.GameState;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

/**
 * Modifier listener that makes the about dialog touchable only after its animation has run to the
 * end.
 */
class RegisterTouchAreaListener implements IEntityModifier.IEntityModifierListener {
		final SettingsScene owner;
		
		RegisterTouchAreaListener(SettingsScene owner) {
			this.owner = owner;
		}
		
		@Override
		public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
		}

		@Override
		public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
			GameState.scene.registerTouchArea(owner.aboutDialog);
		}
	}
