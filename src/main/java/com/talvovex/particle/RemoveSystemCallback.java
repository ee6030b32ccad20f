/*
 * Timer callback that runs once the removal delay has passed. It queues a DetachSystemRunnable for
 * the particle system it was built with on GameState.engine.
 */
package com.talvovex.particle;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.particle.SpriteParticleSystem;

import com.talvovex.common.GameState;

class RemoveSystemCallback implements ITimerCallback {
	private final SpriteParticleSystem system;

	RemoveSystemCallback(SpriteParticleSystem particleSystem) {
		this.system = particleSystem;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		// detaching has to happen on the update thread
		GameState.engine.runOnUpdateThread(new DetachSystemRunnable(this,
				system));
	}
}
