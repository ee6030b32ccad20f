// Stand-in for the AndEngine engine, which no registry here serves: a texture of one image, whose size it reads from the image.
package org.andengine.opengl.texture.bitmap;

import java.io.IOException;
import java.io.InputStream;

import android.graphics.BitmapFactory;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class BitmapTexture extends Texture {
	public BitmapTexture(TextureManager pTextureManager, IInputStreamOpener pInputStreamOpener,
			TextureOptions pTextureOptions) throws IOException {
		this(pTextureManager, readImageSize(pInputStreamOpener), pTextureOptions);
	}

	private BitmapTexture(TextureManager pTextureManager, int[] pSize, TextureOptions pTextureOptions) {
		super(pTextureManager, pSize[0], pSize[1], pTextureOptions);
	}

	/** Width and height of the opened image; a missing or unreadable image throws. */
	public static int[] readImageSize(IInputStreamOpener pInputStreamOpener) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		InputStream in = pInputStreamOpener.open();
		try {
			BitmapFactory.decodeStream(in, null, options);
		} finally {
			in.close();
		}
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			throw new IOException("Not an image");
		}
		return new int[] { options.outWidth, options.outHeight };
	}
}
