// Stand-in for the AndEngine engine, which no registry here serves: a straight line from (x, y) to (x2, y2).
package org.andengine.entity.primitive;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Line extends Shape {
	private final float mX2, mY2, mLineWidth;

	public Line(float pX1, float pY1, float pX2, float pY2, float pLineWidth,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX1, pY1, pX2 - pX1, pY2 - pY1);
		mX2 = pX2;
		mY2 = pY2;
		mLineWidth = pLineWidth;
	}

	public float getX2() {
		return mX2;
	}

	public float getY2() {
		return mY2;
	}
}
