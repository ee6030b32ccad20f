/*
 * Same asset opening as AssetStreamOpener, used by loadTiledTexture. It needs the context set by
 * TextureLoader.init.
 */
package com.talvovex.texture;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

class AssetTileOpener implements IInputStreamOpener {
	private final String path;

	AssetTileOpener(String path) {
		this.path = path;
	}

	@Override
	public InputStream open() throws IOException {
		return TextureLoader.context.getAssets().open(path);
	}

}
