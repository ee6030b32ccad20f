// Stand-in for the AndEngine engine, which no registry here serves: the area particles would start from.
package org.andengine.entity.particle.emitter;

public class RectangleParticleEmitter {
	private final float mCenterX, mCenterY, mWidth, mHeight;

	public RectangleParticleEmitter(float pCenterX, float pCenterY, float pWidth, float pHeight) {
		mCenterX = pCenterX;
		mCenterY = pCenterY;
		mWidth = pWidth;
		mHeight = pHeight;
	}
}
