// Stand-in for the AndEngine engine, which no registry here serves: a touch in scene coordinates, with the Android event it came from.
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
	private final int mPointerID;
	private final int mAction;
	private final float mX, mY;
	private final MotionEvent mMotionEvent;

	public TouchEvent(int pPointerID, int pAction, float pX, float pY, MotionEvent pMotionEvent) {
		mPointerID = pPointerID;
		mAction = pAction;
		mX = pX;
		mY = pY;
		mMotionEvent = pMotionEvent;
	}

	public int getPointerID() {
		return mPointerID;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public MotionEvent getMotionEvent() {
		return mMotionEvent;
	}

	public boolean isActionDown() {
		return mAction == MotionEvent.ACTION_DOWN;
	}

	public boolean isActionMove() {
		return mAction == MotionEvent.ACTION_MOVE;
	}

	public boolean isActionUp() {
		return mAction == MotionEvent.ACTION_UP;
	}

	public boolean isActionCancel() {
		return mAction == MotionEvent.ACTION_CANCEL;
	}
}
