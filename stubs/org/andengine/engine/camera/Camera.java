// Stand-in for the AndEngine engine, which no registry here serves: the visible part of the scene, with its HUD entity.
package org.andengine.engine.camera;

import org.andengine.entity.Entity;

public class Camera {
	protected float mXMin, mXMax, mYMin, mYMax;
	private final Entity mHud = new Entity();

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		set(pX, pY, pX + pWidth, pY + pHeight);
	}

	public void set(float pXMin, float pYMin, float pXMax, float pYMax) {
		mXMin = pXMin;
		mYMin = pYMin;
		mXMax = pXMax;
		mYMax = pYMax;
	}

	public float getXMin() {
		return mXMin;
	}

	public float getYMin() {
		return mYMin;
	}

	public float getWidth() {
		return mXMax - mXMin;
	}

	public float getHeight() {
		return mYMax - mYMin;
	}

	public Entity getHud() {
		return mHud;
	}

	public void onUpdate(float pSecondsElapsed) {
		mHud.onUpdate(pSecondsElapsed);
	}
}
