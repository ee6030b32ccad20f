// Stand-in for the AndEngine engine, which no registry here serves: a texture region cut into equal tiles, row by row from the
// top left.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/**
 * Its width and height are always tile 0's, whereas AndEngine's TiledTextureRegion keeps a current
 * tile index and reports that tile's size.
 */
public class TiledTextureRegion implements ITiledTextureRegion {
	private final ITextureRegion[] mTextureRegions;

	public TiledTextureRegion(ITextureRegion... pTextureRegions) {
		mTextureRegions = pTextureRegions;
	}

	public static TiledTextureRegion create(ITexture pTexture, int pTextureX, int pTextureY,
			int pTextureWidth, int pTextureHeight, int pTileColumns, int pTileRows) {
		int tileWidth = pTextureWidth / pTileColumns;
		int tileHeight = pTextureHeight / pTileRows;
		ITextureRegion[] tiles = new ITextureRegion[pTileColumns * pTileRows];
		for (int row = 0; row < pTileRows; row++) {
			for (int column = 0; column < pTileColumns; column++) {
				tiles[row * pTileColumns + column] = new TextureRegion(pTexture,
						pTextureX + column * tileWidth, pTextureY + row * tileHeight, tileWidth, tileHeight);
			}
		}
		return new TiledTextureRegion(tiles);
	}

	@Override
	public int getTileCount() {
		return mTextureRegions.length;
	}

	@Override
	public ITextureRegion getTextureRegion(int pTileIndex) {
		return mTextureRegions[pTileIndex];
	}

	@Override
	public float getWidth() {
		return mTextureRegions[0].getWidth();
	}

	@Override
	public float getHeight() {
		return mTextureRegions[0].getHeight();
	}

	@Override
	public TiledTextureRegion deepCopy() {
		ITextureRegion[] tiles = new ITextureRegion[mTextureRegions.length];
		for (int i = 0; i < tiles.length; i++) {
			tiles[i] = mTextureRegions[i].deepCopy();
		}
		return new TiledTextureRegion(tiles);
	}
}
