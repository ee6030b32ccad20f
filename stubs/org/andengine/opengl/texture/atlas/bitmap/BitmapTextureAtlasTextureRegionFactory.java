// Stand-in for the AndEngine engine, which no registry here serves: puts an asset image into an atlas and gives its region.
package org.andengine.opengl.texture.atlas.bitmap;

import java.io.IOException;

import android.content.Context;
import android.content.res.AssetManager;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Unlike AndEngine, which puts the path set by setAssetBasePath in front of the asset path, this
 * stub opens the asset path exactly as given.
 */
public final class BitmapTextureAtlasTextureRegionFactory {
	public static TextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas,
			Context pContext, String pAssetPath, int pTextureX, int pTextureY) {
		return createFromAsset(pBitmapTextureAtlas, pContext.getAssets(), pAssetPath, pTextureX, pTextureY);
	}

	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas,
			final AssetManager pAssetManager, final String pAssetPath, int pTextureX, int pTextureY) {
		int[] size;
		try {
			size = BitmapTexture.readImageSize(() -> pAssetManager.open(pAssetPath));
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot read " + pAssetPath, e);
		}
		pBitmapTextureAtlas.addTextureAtlasSource(pAssetPath, pTextureX, pTextureY, size[0], size[1]);
		return new TextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, size[0], size[1]);
	}
}
