// Stand-in for the AndEngine engine, which no registry here serves: the base of textures: a size, options and the manager that
// loads it.
package org.andengine.opengl.texture;

public abstract class Texture implements ITexture {
	private final TextureManager mTextureManager;
	private final TextureOptions mTextureOptions;
	private final int mWidth, mHeight;

	protected Texture(TextureManager pTextureManager, int pWidth, int pHeight,
			TextureOptions pTextureOptions) {
		mTextureManager = pTextureManager;
		mWidth = pWidth;
		mHeight = pHeight;
		mTextureOptions = pTextureOptions;
	}

	@Override
	public int getWidth() {
		return mWidth;
	}

	@Override
	public int getHeight() {
		return mHeight;
	}

	@Override
	public void load() {
		mTextureManager.loadTexture(this);
	}

	@Override
	public void unload() {
		mTextureManager.unloadTexture(this);
	}
}
