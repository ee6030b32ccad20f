/*
 * Scrolls a row of tiles sideways under touch. The strip is an invisible rectangle that owns the
 * tiles as children, places each new one after the last and grows its width to fit. Touches go to
 * a GestureDetector, created later on the GameState handler, which calls back here. A press stops
 * tweens, a drag moves the strip, a fling tweens onward and then snaps within bounds, and a tap
 * tweens toward the tile at GameState.lastIndex.
 */
package com.talvovex.handwriting;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.ArrayList;

import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.ease.EaseSineOut;

import com.talvovex.common.GameState;
import com.talvovex.sprite.TouchableTile;

public class ScrollStrip extends Rectangle implements GestureDetector.OnGestureListener {
	
	public ArrayList<TouchableTile> tiles; 
	private boolean locked = false;
	private final float const_tween_speed = 0.2f;	
	private final float const_tile_space = 5.0f;
	GestureDetector gestureDetector;
	private float leftBound;
	private float rightBound;
	
	 /**    
     * Constructs a scrolling strip of tiles    
     */    
	public ScrollStrip(float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
		
		tiles = new ArrayList<TouchableTile>();
		this.setAlpha(0);
		
		/* Detector is created on the handler's thread */
		GameState.handler.post(new DetectorInitializer(this));
		
		// Set the bounds
		leftBound = pX;
		// rightBound keeps the width given here, while addTile later changes the strip's own
		// width, so the two differ once tiles are added.
		rightBound = pWidth;
	}
	
	/**
	 * Finds the x-offset of the supplied sprite on the strip
	 * 
	 * @param sprite TouchableTile
	 * @return offset
	 */
	private float offsetOf(Sprite sprite) {
		float offset = 0f;
		// Sums width plus 5 for each tile ahead of the sprite: two 80-wide tiles before it give
		// 170. A sprite not in the list gets the full total.
		for (int i = 0; i < tiles.size(); i++) {
			if (sprite == tiles.get(i))
				break;
			offset += tiles.get(i).getWidth() + const_tile_space;
		}		
		return offset;
	}
	
	/**
	 * Returns the x-pos of tile at index
	 * @param index
	 * @return tileX
	 */
	private float tileX(int index) {
		return
			index >= tiles.size() ?
				0f : 
					tiles.get(index).getX();
	}
	
	final void snapToBounds() {
		// Example: rightBound 480 and a strip 900 wide give -420; at x = -500 the strip tweens to
		// -420 - 230 = -650.
		final float rightBoundPos = rightBound - getWidth();
		if (getX() > leftBound) {
			// Check left-hand bounding edge
			this.registerEntityModifier(
				new MoveXModifier(
					const_tween_speed, 
					getX(), 
					leftBound, 
					EaseSineOut.getInstance()
				));
		} else if (getX() < rightBoundPos) {
			// Check right-hand bounding edge
			this.registerEntityModifier(
				new MoveXModifier(
					const_tween_speed, 
					getX(), 
					rightBoundPos - 230, 
					EaseSineOut.getInstance()
				));
		}
	}
	
	public void enableTouch() {
		this.locked = true;
		// Registers exactly the first five tiles as touch areas, so the strip must hold at least
		// five or get() throws.
		for(int i=0;i<5;i++) {
			GameState.scene.registerTouchArea(tiles.get(i));
		}
	}
	
	public void flipTile(int index) {
		tiles.get(index).setCurrentTileIndex(1);
	}
	
	public void onReleaseSnap(MotionEvent e) {
		snapToBounds();
	}

	/* Add a new tile to the end of the strip */
	public void addTile(TouchableTile e){
		// The index is the list size before adding, so tiles get 0, 1, 2 in order. Width becomes
		// last x plus its width: two 80-wide tiles give 85 + 80 = 165.
		e.setIndex(tiles.size());
		tiles.add(e);
		e.setPosition(offsetOf(e), const_tile_space);
		this.attachChild(e);		
		float nextX = this.tileX(this.tiles.size() - 1);
		/* Update total strip's width */
		this.setWidth(nextX + tiles.get(tiles.size() - 1).getWidth());
	}

	public void resetTiles() {
		for (int i = 0; i < tiles.size(); i++) {
			tiles.get(i).reset();
		}
	}
	
	public void scrollToNearestTile() {
		float targetX = tiles.get(GameState.lastIndex).getX()
				- tiles.get(GameState.lastIndex).getWidth() / 2 + GameState.lastIndex 
				* const_tile_space;
		if (Math.asin(this.getX()) > 240) {
			targetX = targetX - 86 * GameState.lastIndex - GameState.lastIndex
					* const_tile_space;
		} else {
			if (GameState.lastIndex > 2) {
				targetX = - GameState.lastIndex * 86 + 240
						- 42 - GameState.lastIndex
						* const_tile_space;
			} else {
				// lastIndex 1 gives -86 + 240 - 42 = 112; above 2, a further 5 per index comes
				// off, so 4 gives -344 + 198 - 20 = -166.
				targetX = - GameState.lastIndex * 86 +
						240 - 42;					
			}
		}
		
		this.registerEntityModifier(new MoveXModifier(const_tween_speed,
				this.getX(), targetX));
	}

	@Override
	public boolean onAreaTouched(TouchEvent e, float x, float y) {
		e.getMotionEvent().setLocation(e.getX(), e.getY());
		/* Intercept relevant touch events and forward to gesture detector */
		if (e.isActionUp()) {
            // A release the detector does not consume, meaning neither a fling nor a tap, snaps
            // the strip back within bounds.
            if (!gestureDetector.onTouchEvent(e.getMotionEvent()))
                this.onReleaseSnap(e.getMotionEvent());
		} else 
			gestureDetector.onTouchEvent(e.getMotionEvent());
		 
		return true;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// Stops any running tween so a new drag starts from where the strip is now.
		this.clearEntityModifiers();
		return true;
	}


	@Override
	public boolean onFling(MotionEvent arg0, MotionEvent arg1, float velX,
			float velY) {
	      // Travels velX × 0.2 in 0.2 seconds, so a fling at 1000 moves 200; SnapListener snaps
	      // back when the tween ends.
	      this.registerEntityModifier(
	                new MoveXModifier(
	                    this.const_tween_speed, 
	                    this.getX(), 
	                    this.getX() + velX * this.const_tween_speed, 
	                    new SnapListener(this), 
	                    EaseSineOut.getInstance()
	                )
	        );
	        return true;
	}

	@Override
	public void onLongPress(MotionEvent arg0) {
	}

	@Override
	public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float distX,
			float distY) {
        this.setX(this.getX() - distX);
        return true;
	}

	@Override
	public void onShowPress(MotionEvent e) {
		//no action
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		/* Snap to nearest tile once touch ends */
		scrollToNearestTile();
		return true;
	}
}
