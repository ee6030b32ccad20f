package com.talvovex.scene;

import com.talvovex.common.GameState;
import com.talvovex.game.stage.EntityCallback;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.util.adt.list.SmartList;

/**
 * Helper that clears the scene and saves or restores its touch areas.
 */
public class SceneHelper {
    
    /**
     * Holds a single snapshot. Each save empties it first, so only the most recent save can be
     * restored.
     */
    private ArrayList<ITouchArea> savedTouchAreas = new ArrayList<ITouchArea>();
    
    public SceneHelper() {

    }
    
    /**
     * Clears the modifiers, update handlers and touch areas of the scene,
     * the engine's update handlers and the pause action.
     */
    public void clearScene() {
    	GameState.scene.clearEntityModifiers();
    	GameState.scene.clearUpdateHandlers();
    	GameState.scene.clearTouchAreas();
    	GameState.engine.clearUpdateHandlers();
    	GameState.pauseAction = null;
    }

    /**
     * On the update thread, clears the entity, resets the camera HUD, stores
     * and runs the callback, then hands the entity to the listener.
     * 
     * @param listener
     *            receives the entity after the reset
     * @param entity
     *            the entity to clear
     * @param callback
     *            a runnable to run after the entity is cleared, may be null
     */
    public void runAfterReset(EntityCallback listener, final Entity entity,
            final Runnable callback) {
        GameState.activity
                .runOnUpdateThread(new SceneResetTask(this, entity, callback, listener));
    }

    /**
     * Clears the scene, then the entity's modifiers, update handlers and children.
     * 
     * @param e
     *            the entity to clear
     * 
     */
    public void clearEntity(Entity e) {
        // The global scene is cleared first, even when e is a different entity from that scene.
        clearScene();
        e.clearEntityModifiers();
        e.clearUpdateHandlers();
        e.detachChildren();
    }
    
    /**
     * Copies the scene's current touch areas into the snapshot. When the flag is true, the scene's
     * own list is emptied afterwards, so the saved areas stop receiving touches until they are
     * restored.
     */
    public void saveTouchAreas(boolean alsoClearThemAfterSave) {
        savedTouchAreas.clear();
        SmartList<ITouchArea> touchAreas = GameState.scene.getTouchAreas();
        for (int i = 0; i < touchAreas.size(); i++) {
            savedTouchAreas.add(touchAreas.get(i));
        }
        if(alsoClearThemAfterSave) {
            GameState.scene.clearTouchAreas();
        }
    }
    
    /**
     * Registers every saved area again and keeps the snapshot. With keepCurrentAreas true, an area
     * that is both current and saved gets registered a second time.
     */
    public void restoreTouchAreas(boolean keepCurrentAreas) {
        if(!keepCurrentAreas) {
            GameState.scene.clearTouchAreas();
        }
        for (int i = 0; i < savedTouchAreas.size(); i++) {
            GameState.scene.registerTouchArea(savedTouchAreas.get(i));
        }
    }
   
}
