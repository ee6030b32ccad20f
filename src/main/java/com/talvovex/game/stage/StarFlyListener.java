/*
 * Listener on the move in FloatingStar.flyToTop that removes the star once it reaches its random
 * target.
 */
package com.talvovex.game.stage;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class StarFlyListener implements
		IEntityModifier.IEntityModifierListener {
	final FloatingStar star;

	StarFlyListener(FloatingStar star) {
		this.star = star;
	}

	public void onStart(IModifier<IEntity> modifier, IEntity item) {
		
	}

	public void onEnd(IModifier<IEntity> modifier, IEntity item) {
		// The detach is queued through removeStar rather than done here, inside the modifier
		// callback.
		star.removeStar();
	}
	
	@Override
	public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
		onEnd(arg0, arg1);	
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
		onStart(arg0, arg1);
	}
}
