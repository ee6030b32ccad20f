/*
 * One selectable tile in a ScrollStrip. A press plays a click, asks the owning strip to reset its
 * tiles, shows frame 1 and marks this tile selected. It then restarts or refreshes whichever scene
 * is attached. The tile's position in the strip is kept in index and handed over through
 * GameState.lastIndex.
 */
package com.talvovex.sprite;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.talvovex.common.AudioManager;
import com.talvovex.common.GameState;
import com.talvovex.game.stage.GuidedScene;
import com.talvovex.game.stage.FreestyleScene;
import com.talvovex.handwriting.ScrollStrip;

public class TouchableTile extends TiledSprite {

	/**
	 * Set to true on a press and cleared by reset. Frame 1 is shown while it is true.
	 */
	public boolean selected = false;

	public GuidedScene guidedScene = null;
	public FreestyleScene freestyleScene = null;

	/**
	 * Must be set before any press, because the down action calls owner.resetTiles without a null
	 * check.
	 */
	public ScrollStrip owner = null;

	/**
	 * Stays -1 until setIndex is called. A press before that would publish -1 to
	 * GameState.lastIndex.
	 */
	private int index = -1;

	public TouchableTile(float pX, float pY, ITiledTextureRegion region,
			VertexBufferObjectManager vbo) {
		super(pX, pY, region, vbo);
	}

	/**
	 * Returns the tile to frame 0 and clears the selection.
	 */
	public void reset() {
		setCurrentTileIndex(0);
		selected = false;
	}

	public void setIndex(int i) {
		index = i;
	}

	/**
	 * Removes this tile only from the touch areas of the scene currently held in GameState.scene.
	 */
	public void unregisterTouch() {
		GameState.scene.unregisterTouchArea(this);
	}

	public int getIndex() {
		return index;
	}

	@Override
	public boolean onAreaTouched ( final TouchEvent touchEvent, final float touchAreaLocalX, final float touchAreaLocalY )
	    {
		if (touchEvent.isActionDown()) {
			AudioManager.playSound(AudioManager.clickSound);
			// The owning strip is reset before this tile shows frame 1 and marks itself selected.
			owner.resetTiles();
			setCurrentTileIndex(1);
			selected = true;
			// guidedScene wins when both listeners are set. lastIndex is written before the
			// listener call, so the listener reads the new index.
			if (guidedScene != null) {
				GameState.lastIndex = index;
				guidedScene.restartLevel();
			} else if (freestyleScene != null) {
				GameState.lastIndex = index;
				freestyleScene.refreshLevel();
			}
		}
        // Returns false even after handling a press, so the event is not consumed here.
        return false;
    }
}
