/*
 * Tiled counterpart of BlendedSprite. It draws one frame of a tiled region with alpha blending and
 * notifies an optional listener on a press. The enabled flag gates only the listener call. The
 * frame shown is still controlled through the inherited TiledSprite methods.
 */
package com.talvovex.sprite;

import javax.microedition.khronos.opengles.GL11;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BlendedTiledSprite extends TiledSprite {

	public interface OnTouchListener {
		void onTouch(final BlendedTiledSprite sprite, float tx, float ty);
	}

	/**
	 * Single listener slot; null means presses do nothing.
	 */
	private OnTouchListener listener = null;

	/**
	 * Disabling blocks only the listener call. The touch is still reported as handled.
	 */
	private boolean enabled = true;

	public BlendedTiledSprite(float pX, float pY, float pWidth, float pHeight,
			ITiledTextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pVertexBufferObjectManager);
		// Alpha blending is set in both constructors, so every instance blends the same way
		// whichever size form is used.
		setBlendFunction(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	}

	public BlendedTiledSprite(float pX, float pY, ITiledTextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		setBlendFunction(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	}

	public void setListener(OnTouchListener listener) {
		this.listener = listener;
	}

	public void setEnabled(boolean value) {
		this.enabled = value;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	@Override
	public boolean onAreaTouched ( final TouchEvent touchEvent, final float touchAreaLocalX, final float touchAreaLocalY )
	    {
		// Fires only on the down action, with coordinates relative to this sprite, and only when a
		// listener is set and the sprite is enabled.
		if (touchEvent.isActionDown() && listener != null && enabled) {
			listener.onTouch(this, touchAreaLocalX, touchAreaLocalY);
		}
        // Always returns true, so no event passes through to touch areas beneath this sprite.
        return true;
    }
}
