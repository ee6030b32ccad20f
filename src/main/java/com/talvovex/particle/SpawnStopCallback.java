/*
 * Timer callback that turns off spawning for its particle system. Particles that are already alive
 * keep moving until they expire.
 */
package com.talvovex.particle;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.particle.SpriteParticleSystem;

class SpawnStopCallback implements ITimerCallback {
	private final SpriteParticleSystem system;

	SpawnStopCallback(SpriteParticleSystem particleSystem) {
		this.system = particleSystem;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		system.setParticlesSpawnEnabled(false);
	}
}
