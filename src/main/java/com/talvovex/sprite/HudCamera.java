/*
 * Camera whose visible area follows a hidden rectangle. On each update the rectangle is ticked,
 * any modifiers on it advance, and the camera bounds are reset to the rectangle's scaled extent.
 * Scaling or moving the rectangle therefore pans or zooms the camera. createBounds must run before
 * the rectangle has any effect.
 */
package com.talvovex.sprite;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class HudCamera extends Camera {

	private Rectangle boundsRect;
	private IEntity followTarget;
	
	public HudCamera(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public Rectangle getBoundsRect() {
		return boundsRect;
	}

	public void createBounds(VertexBufferObjectManager bufferManager){
		// The rectangle copies the camera's current bounds. For example, a camera at 0,0 that is
		// 800 by 480 gives a rectangle at 0,0 that is 800 by 480.
		boundsRect = new Rectangle(mXMin, mYMin, mXMax - mXMin, mYMax - mYMin, bufferManager);
		boundsRect.setVisible(false);
		// Scaling about the top-left corner keeps x and y fixed as the minimum corner, so the
		// rectangle grows only to the right and down.
		boundsRect.setScaleCenter(0, 0);
	}
	
	/**
	 * Throws if createBounds has not been called yet, because the rectangle is still null.
	 */
	public float getBoundsScaleX(){
		return boundsRect.getScaleX();
	}
	
	@Override
	public void onUpdate(float pSecondsElapsed) {
		
		if (boundsRect != null) {
			// The rectangle is ticked here, so entity modifiers registered on it, such as a scale
			// modifier, advance together with the camera.
			boundsRect.onUpdate(pSecondsElapsed);
		}
		
		if (followTarget != null) {
			float[] pos = followTarget.getSceneCenterCoordinates();
			boundsRect.setX(pos[0] - boundsRect.getWidthScaled());
			boundsRect.setY(pos[1] - boundsRect.getHeightScaled());
		}

		// The camera is set to the rectangle's scaled span. A scale of 2 on an 800 by 480
		// rectangle at 0,0 gives bounds 0..1600 by 0..960, which zooms out by half.
		if (boundsRect != null) {
			set(boundsRect.getX(), boundsRect.getY()
					, boundsRect.getX() + boundsRect.getWidthScaled(),
					boundsRect.getY() + boundsRect.getHeightScaled());
		}
		super.onUpdate(pSecondsElapsed);
	}

	
}
