// Stand-in for the AndEngine engine, which no registry here serves: the screen orientations.
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_FIXED, PORTRAIT_FIXED
}
