// Stand-in for the AndEngine engine, which no registry here serves: a fifth-power ease that starts and ends slowly.
package org.andengine.util.modifier.ease;

public class EaseStrongInOut implements IEaseFunction {
	private static final EaseStrongInOut INSTANCE = new EaseStrongInOut();

	public static EaseStrongInOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		float p = pSecondsElapsed / pDuration;
		return p < 0.5f ? 16 * p * p * p * p * p : 1 - 16 * (float) Math.pow(1 - p, 5);
	}
}
