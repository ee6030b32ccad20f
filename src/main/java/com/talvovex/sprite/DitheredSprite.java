/*
 * Blended sprite that turns on OpenGL dithering before it draws. Dithering can soften banding on
 * smooth gradients when the display has limited color depth. It keeps BlendedSprite's touch
 * listener and enabled flag unchanged.
 */
package com.talvovex.sprite;

import javax.microedition.khronos.opengles.GL11;

import org.andengine.engine.camera.Camera;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class DitheredSprite extends BlendedSprite {

	public DitheredSprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		setBlendFunction(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	}

	public DitheredSprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		setBlendFunction(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	}
	

	@Override
	protected void preDraw(GLState pGLState, Camera pCamera) {
		// Dithering is enabled before the parent's preDraw so that it is active for this sprite's
		// draw call. Nothing in this class turns it off again afterwards.
		pGLState.enableDither();
		super.preDraw(pGLState, pCamera);
	}
}
