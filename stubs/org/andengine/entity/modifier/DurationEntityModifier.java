// Stand-in for the AndEngine engine, which no registry here serves: the base of the modifiers that move a value from one end to
// the other over their duration, eased where an ease is given.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class DurationEntityModifier implements IEntityModifier {
	private final float mDuration;
	private final IEntityModifierListener mListener;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;
	private boolean mStarted, mFinished;

	protected DurationEntityModifier(float pDuration, IEntityModifierListener pListener,
			IEaseFunction pEaseFunction) {
		mDuration = pDuration;
		mListener = pListener;
		mEaseFunction = pEaseFunction;
	}

	/** Sets the entity's value at the given progress, 0 at the start and 1 at the end. */
	protected abstract void onSetValue(IEntity pEntity, float pPercentage);

	protected static float between(float pFrom, float pTo, float pPercentage) {
		return pFrom + (pTo - pFrom) * pPercentage;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			if (mListener != null) {
				mListener.onModifierStarted(this, pItem);
			}
		}
		float used = pSecondsElapsed;
		if (pSecondsElapsed >= mDuration - mSecondsElapsed) {
			used = mDuration - mSecondsElapsed;
			mSecondsElapsed = mDuration;
		} else {
			mSecondsElapsed += used;
		}
		if (mSecondsElapsed >= mDuration) {
			onSetValue(pItem, 1);
			mFinished = true;
			if (mListener != null) {
				mListener.onModifierFinished(this, pItem);
			}
		} else {
			float percentage = mSecondsElapsed / mDuration;
			onSetValue(pItem, mEaseFunction == null ? percentage
					: mEaseFunction.getPercentage(mSecondsElapsed, mDuration));
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mStarted = mFinished = false;
	}
}
