package com.talvovex.game.stage;

/**
 * Removes only the strokes; the icon and other layers are kept.
 */
class ClearDrawAreaTask implements Runnable {
    final LevelSelectScene owner;

    ClearDrawAreaTask(LevelSelectScene levelSelectScene) {
        this.owner = levelSelectScene;
    }

    @Override
    public void run() {
        owner.drawArea.detachChildren();
        owner.drawArea.clearEntityModifiers();
    }
}
