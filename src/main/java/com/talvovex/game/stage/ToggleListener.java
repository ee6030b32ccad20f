/*
 * Listener for a settings panel slide that, when the slide ends, switches the panel toggles' touch
 * areas on or off according to the state given at construction.
 */
package com.talvovex.game.stage;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class ToggleListener implements
		IEntityModifier.IEntityModifierListener {
	
	private final boolean toggle;
	final SettingsScene settings;

	ToggleListener(SettingsScene settings, boolean state) {
		this.settings = settings;
		toggle = state;
	}

	public void onStart(IModifier<IEntity> modifier, IEntity item) {
		
	}

	public void applyToggle(IModifier<IEntity> modifier, IEntity item) {
		// animatePanel passes false here, so the toggles stop taking touches only once the panel
		// has finished sliding out of view.
		settings.setTouchEnabled(toggle);
	}
	
	@Override
	public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
		applyToggle(arg0, arg1);	
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
		onStart(arg0, arg1);
	}
}
