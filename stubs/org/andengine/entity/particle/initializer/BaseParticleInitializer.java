// Stand-in for the AndEngine engine, which no registry here serves: keeps an initializer's values; no particle is made.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

public abstract class BaseParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {
	private final float[] mValues;

	protected BaseParticleInitializer(float... pValues) {
		mValues = pValues;
	}

	@Override
	public float[] getValues() {
		return mValues;
	}
}
