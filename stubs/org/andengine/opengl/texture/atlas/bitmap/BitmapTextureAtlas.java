// Stand-in for the AndEngine engine, which no registry here serves: a texture of a fixed size holding images at given places.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas extends Texture {
	private final ArrayList<String> mTextureAtlasSources = new ArrayList<String>();

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight,
			TextureOptions pTextureOptions) {
		super(pTextureManager, pWidth, pHeight, pTextureOptions);
	}

	/** Adds an image of the given size at the given place; one that does not fit is refused. */
	public void addTextureAtlasSource(String pAssetPath, int pX, int pY, int pWidth, int pHeight) {
		if (pX < 0 || pY < 0 || pX + pWidth > getWidth() || pY + pHeight > getHeight()) {
			throw new IllegalArgumentException(pAssetPath + " does not fit in the atlas");
		}
		mTextureAtlasSources.add(pAssetPath);
	}

	public void clearTextureAtlasSources() {
		mTextureAtlasSources.clear();
	}
}
