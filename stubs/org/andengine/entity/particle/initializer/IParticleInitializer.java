// Stand-in for the AndEngine engine, which no registry here serves: sets up each new particle; here it only keeps its values.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

public interface IParticleInitializer<T extends IEntity> {
	float[] getValues();
}
