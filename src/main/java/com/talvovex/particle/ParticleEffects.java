/*
 * Builds a short-lived star burst and schedules its own shutdown. createParticleSystem places a
 * rectangle emitter, adds per-particle initializers for lifetime, motion, rotation, tint, alpha
 * and scale, and adds two color modifiers. It then calls scheduleTimers, which attaches two
 * one-shot timers to the system. The first timer stops spawning and the second detaches the whole
 * system. The textures, buffer manager and engine are read from global state, so they must be set
 * before the first call.
 */
package com.talvovex.particle;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.ColorParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.ScaleParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.ColorParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.sprite.Sprite;

import com.talvovex.common.GameState;
import com.talvovex.texture.SpriteFactory;

public class ParticleEffects {

	/**
	 * Builds a star burst over the given rectangle. Spawning stops after 2 seconds and the system
	 * detaches itself at 2.5 seconds. GameState.textures.yellowStar and the SpriteFactory buffer
	 * manager must already be set.
	 */
	public static SpriteParticleSystem createParticleSystem(
			float emitterAreaX, float emitterAreaY, float emitterAreaWidth,
			float emitterAreaHeight) {

		RectangleParticleEmitter particleEmitter = null;
		final SpriteParticleSystem particleSystem;

		particleEmitter = new RectangleParticleEmitter(emitterAreaX,
				emitterAreaY, emitterAreaWidth, emitterAreaHeight);

		// Spawns between 50 and 100 particles per second, with at most 50 alive at once. At the
		// top rate of 100 per second with a 0.4 s lifetime, about 40 are alive at a time, so the
		// cap is seldom reached.
		particleSystem = new SpriteParticleSystem(particleEmitter, 50, 100,
				50, GameState.textures.yellowStar, SpriteFactory.getBufferManager());

		particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(
				GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA));
		// Each particle lives 0.4 seconds from the moment it spawns.
		particleSystem
				.addParticleInitializer(new ExpireParticleInitializer<Sprite>(
						0.4f));

		// Constant acceleration of 9.8 along positive y and none along x, so the particles curve
		// along the y axis as they fly.
		particleSystem
				.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(
						0f, 9.8f));
		// Each particle gets a random velocity between -30 and 30 on each axis, so the burst
		// spreads out in every direction.
		particleSystem
				.addParticleInitializer(new VelocityParticleInitializer<Sprite>(
						-30f, 30f, -30f, 30f));
		// Each particle starts at a random angle between 0 and 360 degrees.
		particleSystem
				.addParticleInitializer(new RotationParticleInitializer<Sprite>(
						0.0f, 360.0f));

		particleSystem.addParticleInitializer(new ColorParticleInitializer<Sprite>(1, 256, 1, 50, 1, 100));

		particleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(0.5f, 2f));

		// Each particle gets a random scale between half size and full size.
		particleSystem
				.addParticleInitializer(new ScaleParticleInitializer<Sprite>(0.5f,	1f));

		// ColorParticleModifier(FromTime, ToTime, FromRed, ToRed, FromGreen,
		// ToGreen, FromBlue, ToBlue)
		particleSystem.addParticleModifier(new ColorParticleModifier<Sprite>(
				0.5f, 1f, 10, 256, 100, 256, 10, 200));

		particleSystem.addParticleModifier(new ColorParticleModifier<Sprite>(
				0.1f, 1f, 10, 256, 100, 256, 10, 200));

		// Spawning stops at 2 s and removal comes at 2.5 s. The last particles spawned live until
		// 2.4 s, which is still before the system is detached.
		scheduleTimers(particleSystem, 2, 2.5f);
		return particleSystem;
	}
	
	

	/**
	 * Both timers are registered on the particle system itself, so they advance only while the
	 * system receives updates. Both count from this call, not one after the other. With 2 and 2.5,
	 * removal therefore comes half a second after spawning stops. Each TimerHandler built this way
	 * fires once.
	 */
	public static void scheduleTimers(SpriteParticleSystem particleSystem,
			float spawnStopAfter, float removeSelfAfter) {
		particleSystem.registerUpdateHandler(new TimerHandler(spawnStopAfter,
				new SpawnStopCallback(particleSystem)));
		particleSystem.registerUpdateHandler(new TimerHandler(removeSelfAfter,
				new RemoveSystemCallback(particleSystem)));
	}

}
