// Stand-in for the AndEngine engine, which no registry here serves: keeps its values; no particle is made.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

public class AccelerationParticleInitializer<T extends IEntity> extends BaseParticleInitializer<T> {
	public AccelerationParticleInitializer(float pAccelerationX, float pAccelerationY) {
		super(pAccelerationX, pAccelerationY);
	}
}
