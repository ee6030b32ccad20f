// Stand-in for the AndEngine engine, which no registry here serves: scales an entity about a given centre.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class ScaleAtModifier extends DurationEntityModifier {
	private final float mFromScale, mToScale, mScaleCenterX, mScaleCenterY;

	public ScaleAtModifier(float pDuration, float pFromScale, float pToScale, float pScaleCenterX,
			float pScaleCenterY) {
		this(pDuration, pFromScale, pToScale, pScaleCenterX, pScaleCenterY, null, null);
	}

	public ScaleAtModifier(float pDuration, float pFromScale, float pToScale, float pScaleCenterX,
			float pScaleCenterY, IEntityModifierListener pListener, IEaseFunction pEaseFunction) {
		super(pDuration, pListener, pEaseFunction);
		mFromScale = pFromScale;
		mToScale = pToScale;
		mScaleCenterX = pScaleCenterX;
		mScaleCenterY = pScaleCenterY;
	}

	@Override
	protected void onSetValue(IEntity pEntity, float pPercentage) {
		pEntity.setScaleCenter(mScaleCenterX, mScaleCenterY);
		pEntity.setScale(between(mFromScale, mToScale, pPercentage));
	}
}
