// Stand-in for the AndEngine engine, which no registry here serves: how a texture would be filtered.
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions DEFAULT = new TextureOptions(false, false);
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions(true, true);

	private final boolean mBilinear, mPreMultiplyAlpha;

	private TextureOptions(boolean pBilinear, boolean pPreMultiplyAlpha) {
		mBilinear = pBilinear;
		mPreMultiplyAlpha = pPreMultiplyAlpha;
	}
}
