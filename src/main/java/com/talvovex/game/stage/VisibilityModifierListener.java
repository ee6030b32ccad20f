/*
 * Modifier listener that, once an animation finishes, enables or disables touch on the settings
 * scene according to the flag given at construction.
 */
package com.talvovex.game.stage;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class VisibilityModifierListener implements IEntityModifier.IEntityModifierListener {
		final SettingsScene owner;
		/**
		 * Passed straight to setTouchEnabled when the modifier finishes. Nothing happens when it
		 * starts.
		 */
		private final boolean visible;
		
		VisibilityModifierListener(SettingsScene owner, final boolean pVisible) {
			this.owner = owner;
			this.visible = pVisible;
		}

		@Override
		public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
		}

		@Override
		public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
			owner.setTouchEnabled(visible);
		}
	}
