// Stand-in for the AndEngine engine, which no registry here serves: keeps a particle's lifetime; no particle is made.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.initializer.BaseParticleInitializer;

public class ExpireParticleInitializer<T extends IEntity> extends BaseParticleInitializer<T> {
	public ExpireParticleInitializer(float pLifeTime) {
		super(pLifeTime);
	}
}
