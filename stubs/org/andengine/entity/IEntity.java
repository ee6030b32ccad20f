// Stand-in for the AndEngine engine, which no registry here serves: what a modifier or a camera may do to an entity.
package org.andengine.entity;

public interface IEntity {
	float getX();

	float getY();

	void setX(float pX);

	void setPosition(float pX, float pY);

	float getAlpha();

	void setAlpha(float pAlpha);

	void setScale(float pScale);

	void setScaleCenter(float pScaleCenterX, float pScaleCenterY);

	void setRotation(float pRotation);

	void setRotationCenter(float pRotationCenterX, float pRotationCenterY);

	float[] getSceneCenterCoordinates();
}
