// Stand-in for the AndEngine engine, which no registry here serves: turns an entity about a given centre.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class RotationAtModifier extends DurationEntityModifier {
	private final float mFromRotation, mToRotation, mRotationCenterX, mRotationCenterY;

	public RotationAtModifier(float pDuration, float pFromRotation, float pToRotation,
			float pRotationCenterX, float pRotationCenterY) {
		super(pDuration, null, null);
		mFromRotation = pFromRotation;
		mToRotation = pToRotation;
		mRotationCenterX = pRotationCenterX;
		mRotationCenterY = pRotationCenterY;
	}

	@Override
	protected void onSetValue(IEntity pEntity, float pPercentage) {
		pEntity.setRotationCenter(mRotationCenterX, mRotationCenterY);
		pEntity.setRotation(between(mFromRotation, mToRotation, pPercentage));
	}
}
