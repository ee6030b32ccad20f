// Stand-in for the AndEngine engine, which no registry here serves: keeps its values; no particle is made.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

public class ScaleParticleInitializer<T extends IEntity> extends BaseParticleInitializer<T> {
	public ScaleParticleInitializer(float pMinScale, float pMaxScale) {
		super(pMinScale, pMaxScale);
	}
}
