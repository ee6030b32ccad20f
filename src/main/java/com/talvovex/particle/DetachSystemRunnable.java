/*
 * Runnable that detaches the particle system it holds from its parent when run.
 * RemoveSystemCallback builds one and posts it to the engine's update thread.
 */
package com.talvovex.particle;

import org.andengine.entity.particle.SpriteParticleSystem;

class DetachSystemRunnable implements Runnable {
	final RemoveSystemCallback callback;
	private final SpriteParticleSystem pSpriteParticleSystem;

	DetachSystemRunnable(RemoveSystemCallback pRemoveSystemCallback,
			SpriteParticleSystem pSpriteParticleSystem) {
		callback = pRemoveSystemCallback;
		this.pSpriteParticleSystem = pSpriteParticleSystem;
	}

	@Override
	public void run() {
		pSpriteParticleSystem.detachSelf();
	}
}
