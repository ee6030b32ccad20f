/*
 * Loads image assets into textures for the engine. init stores the engine and context. Every
 * loader reads through them, as do the asset openers that supply bytes when a texture loads.
 * loadTexture and loadTiledTexture each create and upload a separate BitmapTexture per file.
 * loadFromAtlas reuses an existing atlas instead. I/O failures are rethrown as unchecked
 * exceptions.
 */
package com.talvovex.texture;

import android.content.Context;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public final class TextureLoader {
	/**
	 * Package-visible so that AssetStreamOpener and AssetTileOpener can open assets through it.
	 */
	static Context context;
	private static Engine engine;

	/**
	 * Each call creates and uploads a new texture sized to the image and returns a region covering
	 * all of it.
	 */
	public static ITextureRegion loadTexture(String path) {
		ITextureRegion gfx = null;
		IInputStreamOpener streamOpener = new AssetStreamOpener(path);

		try {
			BitmapTexture texture = new BitmapTexture(
					engine.getTextureManager(), streamOpener,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			texture.load();
			gfx = TextureRegionFactory.extractFromTexture(texture);
		} catch (IOException e) {
			// Only the exception's text is kept, so a missing file surfaces as an unchecked
			// RuntimeException at the call site.
			throw new RuntimeException(e.toString());
		}
		return gfx;
	}
	
	/**
	 * x, y, w and h are in texture pixels.
	 */
	public static ITextureRegion createRegion(ITexture t, float x, float y, float w, float h){
		return new TextureRegion(t, x, y, w, h);
	}
	
	public static ITextureRegion loadFromAtlas(BitmapTextureAtlas atlas, String path){
		// Clears the old sources and places the new image at 0,0. It then unloads and reloads the
		// atlas so the GPU copy shows the new pixels. The image must fit inside the atlas.
		atlas.clearTextureAtlasSources();
		ITextureRegion region =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, context, path, 0, 0);
		atlas.unload();
		atlas.load();
		return region;
	}

	/**
	 * The whole image is split evenly. A 128 by 256 image with 1 column and 2 rows gives two 128
	 * by 128 tiles.
	 */
	public static TiledTextureRegion loadTiledTexture(String path,
			int tileColumns, int tileRows) {
		IInputStreamOpener streamOpener = new AssetTileOpener(path);
		BitmapTexture texture = null;
		TiledTextureRegion gfx = null;

		try {
			texture = new BitmapTexture(engine.getTextureManager(),
					streamOpener, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		} catch (IOException e) {
			throw new RuntimeException(e.toString());
		}
		texture.load();

		gfx = TiledTextureRegion.create(texture, 0, 0, texture.getWidth(),
				texture.getHeight(), tileColumns, tileRows);
		return gfx;
	}

	
	/**
	 * Must run before any loader or asset opener is used, since all of them read these two fields.
	 */
	public static void init(Engine e, Context c)
	{
		engine = e;
		context = c;
	}
	
}
