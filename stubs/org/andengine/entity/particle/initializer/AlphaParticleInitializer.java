// Stand-in for the AndEngine engine, which no registry here serves: keeps its values; no particle is made.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

public class AlphaParticleInitializer<T extends IEntity> extends BaseParticleInitializer<T> {
	public AlphaParticleInitializer(float pMinAlpha, float pMaxAlpha) {
		super(pMinAlpha, pMaxAlpha);
	}
}
