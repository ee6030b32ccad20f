// Stand-in for the AndEngine engine, which no registry here serves: keeps its colour ramp; no particle is made.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.initializer.BaseParticleInitializer;

public class ColorParticleModifier<T extends IEntity> extends BaseParticleInitializer<T> implements IParticleModifier<T> {
	public ColorParticleModifier(float pFromTime, float pToTime, float pFromRed, float pToRed,
			float pFromGreen, float pToGreen, float pFromBlue, float pToBlue) {
		super(pFromTime, pToTime, pFromRed, pToRed, pFromGreen, pToGreen, pFromBlue, pToBlue);
	}
}
