/*
 * A star sprite that starts hidden, loops a pulse and a spin while active, and is switched off
 * when a touch lands inside its bounds. flyToTop grows it and moves it to a random spot near the
 * screen edges, after which StarFlyListener queues its removal on the update thread. returnHome
 * instead shrinks it back to its home point, and StarCollectListener then plays a sound and sets
 * collected. Both clear all running modifiers first, so the loops or an earlier move stop.
 */
package com.talvovex.game.stage;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.RotationAtModifier;
import org.andengine.entity.modifier.ScaleAtModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.talvovex.common.GameState;

public class FloatingStar extends Sprite {

	/**
	 * These four fields are read only when startPulse runs, and the constructor already calls it
	 * for an active star, so changing them afterwards affects only a later startPulse call.
	 */
	public float spinDuration = 0.5f;
	public float scaleFactor = 1f;
	public float angleStart = 0f;
	public float angleEnd = 360f;
	
	public boolean active = true;
	public int twinkleIndex = -1;
	
	public boolean strokeEnd = false;
	public boolean collected = false;
	
	public float homeX = 0;
	public float homeY = 0;
	
	public FloatingStar(float _x, float _y, ITextureRegion _region, VertexBufferObjectManager _vbo, boolean _active) {
		super(_x, _y, _region, _vbo);
		
		// Home is 16 up and left of the start point: a star built at (100, 80) returns to (84,
		// 64).
		homeX = _x - 16;
		homeY = _y - 16;

		this.setVisible(false);
		active = _active;
		if (active) {
			startPulse();
		}
	}
	
	public void startPulse() {
        // scaleFactor is passed as the duration, so by default each half of the pulse takes 1
        // second, growing to 1.1 and back about the centre.
        IEntityModifier pulseFX_A = new ScaleAtModifier(scaleFactor,1f,1.1f, this.getWidth() / 2, this.getHeight() / 2);
        IEntityModifier pulseFX_B = new ScaleAtModifier(scaleFactor,1.1f,1f, this.getWidth() / 2, this.getHeight() / 2);

        IEntityModifier spinFX_A = new RotationAtModifier(spinDuration, angleStart, angleEnd, this.getWidth() / 2, this.getHeight() / 2);
        // The second turn takes a second longer than the first, 0.5 then 1.5 seconds by default,
        // so the spin speed alternates on each loop.
        IEntityModifier spinFX_B = new RotationAtModifier((spinDuration + 1f), angleStart, angleEnd, this.getWidth() / 2, this.getHeight() / 2);
        
        
        IEntityModifier starFX = new SequenceEntityModifier(pulseFX_A, pulseFX_B);
        IEntityModifier rotateFX = new SequenceEntityModifier(spinFX_A, spinFX_B);
        
        
        
        IEntityModifier twinkle = new LoopEntityModifier(starFX);
        IEntityModifier rotate = new LoopEntityModifier(rotateFX);
        
        registerEntityModifier(twinkle);
        registerEntityModifier(rotate);
	}
	
	public void onTouched(float tX, float tY) {
		if (active) {
			// getX and getY are taken as the top-left corner; the strict comparisons mean a touch
			// exactly on an edge is a miss. Only active is cleared here; the loops keep running.
			if (this.getX() < tX && this.getX() + this.getWidth() > tX) {
				if (this.getY() < tY && this.getY() + this.getHeight() > tY) {
					active = false;
				}
			}
		}
	}
	
	// Draws until the value falls outside the band between 50 and 600.
	public int randomX(int max) {
		int rndX;
		do {
			rndX = GameState.random.nextInt(max);
		} while ((rndX < 600) && (rndX > 50));
		
		return rndX;
	}
	
	// Draws until the value falls outside the band between 50 and 350.
	public int randomY(int max) {
		int rndY;
		do {
			rndY = GameState.random.nextInt(max);
		} while ((rndY > 50) && (rndY < 350));
		
		return rndY;
	}
	
	public void removeStar() {
		GameState.activity.runOnUpdateThread(new StarRemoveTask(this));
	}
	
	public void flyToTop() {
        clearEntityModifiers();
		IEntityModifier vortex = new ScaleAtModifier(0.5f, 1f, 6f, this.getWidth() / 2, this.getHeight() / 2);
        // With 730 and 500, the target lies in 0 to 50 or 600 to 729 across, and in 0 to 50 or 350
        // to 499 down.
        IEntityModifier moveToTop = new MoveModifier(0.5f, this.getX(), randomX(730), this.getY(), randomY(500),new StarFlyListener(this));
        
        registerEntityModifier(vortex);
        registerEntityModifier(moveToTop);
	}
	
	public void returnHome() {
        clearEntityModifiers();
		// Starts at 6 to match the end scale of flyToTop. The 0.05-second move finishes well
		// before this 0.2-second shrink, so collected is set while the star is still shrinking.
		IEntityModifier dwindle = new ScaleAtModifier(0.2f, 6f, 1.2f, this.getWidth() / 2, this.getHeight() / 2);
        IEntityModifier moveHome = new MoveModifier(0.05f, this.getX(), homeX, this.getY(), homeY,new StarCollectListener(this));
                
        registerEntityModifier(dwindle);
        registerEntityModifier(moveHome);
	}
}
