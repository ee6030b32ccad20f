// Stand-in for the AndEngine engine, which no registry here serves: the engine's view. Nothing is rendered; its touches go to the
// scene in camera coordinates, the camera filling the view.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.input.touch.TouchEvent;

public class RenderSurfaceView extends View {
	private Engine mEngine;

	public RenderSurfaceView(Context pContext, AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	public void setRenderer(Engine pEngine) {
		mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(MotionEvent pEvent) {
		if (mEngine == null || getWidth() == 0 || getHeight() == 0) {
			return false;
		}
		Camera camera = mEngine.getCamera();
		float x = camera.getXMin() + pEvent.getX() * camera.getWidth() / getWidth();
		float y = camera.getYMin() + pEvent.getY() * camera.getHeight() / getHeight();
		mEngine.onTouchEvent(new TouchEvent(pEvent.getPointerId(pEvent.getActionIndex()),
				pEvent.getActionMasked(), x, y, pEvent));
		return true;
	}
}
