/*
 * Listener on the move in FloatingStar.returnHome: when the star reaches home it plays the effect
 * sound and marks the star collected.
 */
package com.talvovex.game.stage;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

import com.talvovex.common.AudioManager;

class StarCollectListener implements
		IEntityModifier.IEntityModifierListener {
	final FloatingStar star;

	StarCollectListener(FloatingStar star) {
		this.star = star;
	}

	/**
	 * The start of the move needs no action; only its finish matters.
	 */
	public void onStart(IModifier<IEntity> modifier, IEntity item) {
		
	}

	public void onCollected(IModifier<IEntity> modifier, IEntity item) {
		AudioManager.playSound(AudioManager.effectSound);
		// Set at the end of the 0.05-second move, while the 0.2-second shrink is still running.
		star.collected = true;
	}
	
	@Override
	public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
		onCollected(arg0, arg1);	
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
		onStart(arg0, arg1);
	}
}
