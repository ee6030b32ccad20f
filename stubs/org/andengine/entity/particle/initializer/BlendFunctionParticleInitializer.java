// Stand-in for the AndEngine engine, which no registry here serves: keeps its blend function; no particle is made.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

public class BlendFunctionParticleInitializer<T extends IEntity> extends BaseParticleInitializer<T> {
	public BlendFunctionParticleInitializer(int pBlendFunctionSource, int pBlendFunctionDestination) {
		super(pBlendFunctionSource, pBlendFunctionDestination);
	}
}
