// Stand-in for the AndEngine engine, which no registry here serves: an entity with a size that can take touches.
package org.andengine.entity.shape;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

import android.opengl.GLES20;

public abstract class Shape extends Entity implements ITouchArea {
	protected float mWidth, mHeight;
	private int mBlendFunctionSource = GLES20.GL_ONE;
	private int mBlendFunctionDestination = GLES20.GL_ONE_MINUS_SRC_ALPHA;

	public Shape(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setWidth(float pWidth) {
		mWidth = pWidth;
	}

	public float getWidthScaled() {
		return mWidth * getScaleX();
	}

	public float getHeightScaled() {
		return mHeight * getScaleY();
	}

	public void setBlendFunction(int pBlendFunctionSource, int pBlendFunctionDestination) {
		mBlendFunctionSource = pBlendFunctionSource;
		mBlendFunctionDestination = pBlendFunctionDestination;
	}

	/**
	 * Half the unscaled width and height are added to getSceneX and getSceneY, so scale and
	 * rotation are left out, while AndEngine maps the local centre through the entity's whole
	 * transform.
	 */
	@Override
	public float[] getSceneCenterCoordinates() {
		return new float[] { getSceneX() + mWidth / 2, getSceneY() + mHeight / 2 };
	}

	@Override
	public boolean contains(float pX, float pY) {
		float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		return false;
	}

	/** Called before the shape would be drawn; nothing is drawn here. */
	protected void preDraw(GLState pGLState, Camera pCamera) {
	}
}
