// Stand-in for the AndEngine engine, which no registry here serves: the GL state a shape would draw with.
package org.andengine.opengl.util;

public class GLState {
	private boolean mDitherEnabled;

	public void enableDither() {
		mDitherEnabled = true;
	}
}
