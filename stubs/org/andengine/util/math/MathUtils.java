// Stand-in for the AndEngine engine, which no registry here serves: math helpers.
package org.andengine.util.math;

public final class MathUtils {
	public static float distance(float pX1, float pY1, float pX2, float pY2) {
		float dX = pX2 - pX1;
		float dY = pY2 - pY1;
		return (float) Math.sqrt(dX * dX + dY * dY);
	}
}
