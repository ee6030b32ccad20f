// Stand-in for the AndEngine engine, which no registry here serves: the root entity; it keeps the touch areas and hands each
// touch to them, first registered first.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.HashMap;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.list.SmartList;

public class Scene extends Entity {
	private final SmartList<ITouchArea> mTouchAreas = new SmartList<ITouchArea>();
	private final HashMap<Integer, ITouchArea> mBoundTouchAreas = new HashMap<Integer, ITouchArea>();
	private Background mBackground;
	private boolean mTouchAreaBindingOnActionDownEnabled;
	private boolean mTouchAreaBindingOnActionMoveEnabled;

	public void setBackground(Background pBackground) {
		mBackground = pBackground;
	}

	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
		mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	public void setTouchAreaBindingOnActionMoveEnabled(boolean pEnabled) {
		mTouchAreaBindingOnActionMoveEnabled = pEnabled;
	}

	public void registerTouchArea(ITouchArea pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(ITouchArea pTouchArea) {
		return mTouchAreas.remove(pTouchArea);
	}

	public void clearTouchAreas() {
		mTouchAreas.clear();
	}

	public SmartList<ITouchArea> getTouchAreas() {
		return mTouchAreas;
	}

	/**
	 * A touch bound to an area (by its down, or by a move when no area holds it) goes to that area
	 * wherever it falls, until its up. Otherwise each registered area that contains the point is
	 * asked in turn, and the first that answers true takes the touch.
	 */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		Integer pointer = pSceneTouchEvent.getPointerID();
		boolean ends = pSceneTouchEvent.isActionUp() || pSceneTouchEvent.isActionCancel();
		ITouchArea bound = pSceneTouchEvent.isActionDown() ? null : mBoundTouchAreas.get(pointer);
		if (ends || pSceneTouchEvent.isActionDown()) {
			mBoundTouchAreas.remove(pointer);
		}
		if (bound != null) {
			return onAreaTouched(bound, pSceneTouchEvent);
		}
		for (ITouchArea area : new ArrayList<ITouchArea>(mTouchAreas)) {
			if (mTouchAreas.contains(area) && area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())
					&& onAreaTouched(area, pSceneTouchEvent)) {
				if ((pSceneTouchEvent.isActionDown() && mTouchAreaBindingOnActionDownEnabled)
						|| (pSceneTouchEvent.isActionMove() && mTouchAreaBindingOnActionMoveEnabled)) {
					mBoundTouchAreas.put(pointer, area);
				}
				return true;
			}
		}
		return false;
	}

	private static boolean onAreaTouched(ITouchArea pArea, TouchEvent pSceneTouchEvent) {
		float[] local = pArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		return pArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
	}
}
