// Stand-in for the AndEngine engine, which no registry here serves: keeps its values; no particle is made.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

public class RotationParticleInitializer<T extends IEntity> extends BaseParticleInitializer<T> {
	public RotationParticleInitializer(float pMinRotation, float pMaxRotation) {
		super(pMinRotation, pMaxRotation);
	}
}
