// Stand-in for the AndEngine engine, which no registry here serves: a typeface at a size and colour on a texture; no glyph is drawn.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font {
	private final FontManager mFontManager;
	private final ITexture mTexture;
	private final Typeface mTypeface;
	private final float mSize;
	private final boolean mAntiAlias;
	private final int mColor;

	public Font(FontManager pFontManager, ITexture pTexture, Typeface pTypeface, float pSize,
			boolean pAntiAlias, int pColor) {
		mFontManager = pFontManager;
		mTexture = pTexture;
		mTypeface = pTypeface;
		mSize = pSize;
		mAntiAlias = pAntiAlias;
		mColor = pColor;
	}

	public void load() {
		mTexture.load();
		mFontManager.loadFont(this);
	}
}
