// Stand-in for the AndEngine engine, which no registry here serves: maps elapsed time onto a 0..1 progress.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	float getPercentage(float pSecondsElapsed, float pDuration);
}
