// Stand-in for the AndEngine engine, which no registry here serves: knows which textures are loaded.
package org.andengine.opengl.texture;

import java.util.HashSet;

public class TextureManager {
	private final HashSet<ITexture> mTexturesLoaded = new HashSet<ITexture>();

	public void loadTexture(ITexture pTexture) {
		mTexturesLoaded.add(pTexture);
	}

	public void unloadTexture(ITexture pTexture) {
		mTexturesLoaded.remove(pTexture);
	}
}
