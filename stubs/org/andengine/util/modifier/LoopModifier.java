// Stand-in for the AndEngine engine, which no registry here serves: runs its modifier the given number of times, or forever, telling
// its loop listener each pass's index.
package org.andengine.util.modifier;

public class LoopModifier<T> implements IModifier<T> {
	public static final int LOOP_CONTINUOUS = -1;

	private final IModifier<T> mModifier;
	private final int mLoopCount;
	private final IModifierListener<T> mModifierListener;
	private final ILoopModifierListener<T> mLoopModifierListener;
	private int mLoop;
	private boolean mStarted, mLoopStarted, mFinished;

	public LoopModifier(IModifier<T> pModifier, int pLoopCount,
			IModifierListener<T> pModifierListener,
			ILoopModifierListener<T> pLoopModifierListener) {
		mModifier = pModifier;
		mLoopCount = pLoopCount;
		mModifierListener = pModifierListener;
		mLoopModifierListener = pLoopModifierListener;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, T pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			if (mModifierListener != null) {
				mModifierListener.onModifierStarted(this, pItem);
			}
		}
		float used = 0;
		while (!mFinished && used < pSecondsElapsed) {
			if (!mLoopStarted) {
				mLoopStarted = true;
				if (mLoopModifierListener != null) {
					mLoopModifierListener.onLoopStarted(this, mLoop, mLoopCount);
				}
			}
			used += mModifier.onUpdate(pSecondsElapsed - used, pItem);
			if (!mModifier.isFinished()) {
				break;
			}
			mLoopStarted = false;
			if (mLoopModifierListener != null) {
				mLoopModifierListener.onLoopFinished(this, mLoop, mLoopCount);
			}
			mLoop++;
			if (mLoopCount != LOOP_CONTINUOUS && mLoop >= mLoopCount) {
				mFinished = true;
				if (mModifierListener != null) {
					mModifierListener.onModifierFinished(this, pItem);
				}
			} else {
				mModifier.reset();
			}
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mLoop = 0;
		mStarted = mLoopStarted = mFinished = false;
		mModifier.reset();
	}

	public interface ILoopModifierListener<T> {
		void onLoopStarted(LoopModifier<T> pLoopModifier, int pLoop, int pLoopCount);

		void onLoopFinished(LoopModifier<T> pLoopModifier, int pLoop, int pLoopCount);
	}
}
