// Stand-in for the AndEngine engine, which no registry here serves: knows which fonts are loaded.
package org.andengine.opengl.font;

import java.util.HashSet;

public class FontManager {
	private final HashSet<Font> mFontsLoaded = new HashSet<Font>();

	public void loadFont(Font pFont) {
		mFontsLoaded.add(pFont);
	}
}
