/*
 * Static factory for drawable entities that all share one vertex buffer manager. Each method
 * builds a rectangle, sprite, tiled, animated or text entity. It passes the entity to
 * GameState.detachEntity and then returns it. setBufferManager must be called before any factory
 * method, because the field starts out null and is passed straight to every constructor.
 */
package com.talvovex.texture;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.talvovex.common.GameState;
import com.talvovex.sprite.BlendedSprite;
import com.talvovex.sprite.BlendedTiledSprite;

public class SpriteFactory {
	/**
	 * Shared by every entity built here. ParticleEffects reads it through getBufferManager.
	 */
	private static VertexBufferObjectManager bufferManager;

	public static Rectangle newRectangle(float x, float y, float w, float h) {
		Rectangle r = new Rectangle(x, y, w, h, bufferManager);
		GameState.detachEntity(r);
		return r;
	}

	public static AnimatedSprite newAnimatedSprite(float x, float y, float w, float h,
			TiledTextureRegion region) {
		AnimatedSprite s = new AnimatedSprite(x, y, w, h, region, bufferManager);
		GameState.detachEntity(s);
		return s;
	}

	/**
	 * Without a width and height, the sprite takes its size from the region.
	 */
	public static AnimatedSprite newAnimatedSprite(float x, float y, TiledTextureRegion region) {
		AnimatedSprite s = new AnimatedSprite(x, y, region, bufferManager);
		GameState.detachEntity(s);
		return s;
	}

	public static Sprite newSprite(float x, float y, float size_x, float size_y,
			ITextureRegion region) {
		Sprite s = new Sprite(x, y, size_x, size_y,region, bufferManager);
		GameState.detachEntity(s);
		return s;
	}

	
	public static Sprite newSprite(float x, float y, ITextureRegion region) {
		Sprite s = new Sprite(x, y, region, bufferManager);
		GameState.detachEntity(s);
		return s;
	}
	
	
	/**
	 * maximum is the character capacity the Text reserves, so later text can be at most that long.
	 */
	public static Text newText(float x, float y, Font font,
			String initial, int maximum) {
		Text t = new Text(x, y, font, initial, maximum, bufferManager);
		GameState.detachEntity(t);
		return t;
	}

	public static VertexBufferObjectManager getBufferManager() {
		return bufferManager;
	}

	public static void setBufferManager(
			VertexBufferObjectManager vertexBufferObjectManager) {
		SpriteFactory.bufferManager = vertexBufferObjectManager;
	}

	/**
	 * Blended versions set alpha blending in their constructors and add the touch listener hooks.
	 */
	public static BlendedSprite newBlendedSprite(float x, float y,
			float size_x, float size_y, ITextureRegion region) {
		BlendedSprite s = new BlendedSprite(x, y, size_x, size_y,region, bufferManager);
		GameState.detachEntity(s);
		return s;
	}

	public static BlendedSprite newBlendedSprite(float x, float y,
			ITextureRegion region) {
		BlendedSprite s = new BlendedSprite(x, y, region, bufferManager);
		GameState.detachEntity(s);
		return s;
	}

	public static TiledSprite newTiledSprite(float x, float y,
			float size_x, float size_y, TiledTextureRegion region) {
		TiledSprite t = new TiledSprite(x, y, size_x, size_y,region, bufferManager);
		GameState.detachEntity(t);
		return t;
	}

	public static TiledSprite newTiledSprite(float x, float y,
			TiledTextureRegion region) {
		TiledSprite t = new TiledSprite(x, y, region, bufferManager);
		GameState.detachEntity(t);
		return t;
	}
	

	public static BlendedTiledSprite newBlendedTiledSprite(float x, float y,
			float size_x, float size_y, TiledTextureRegion region) {
		BlendedTiledSprite t = new BlendedTiledSprite(x, y, size_x, size_y,region, bufferManager);
		GameState.detachEntity(t);
		return t;
	}

	public static BlendedTiledSprite newBlendedTiledSprite(float x, float y,
			TiledTextureRegion region) {
		BlendedTiledSprite t = new BlendedTiledSprite(x, y, region, bufferManager);
		GameState.detachEntity(t);
		return t;
	}
}
