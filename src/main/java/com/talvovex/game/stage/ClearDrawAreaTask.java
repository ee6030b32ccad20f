/*
 * Queued by clearDrawAreaAsync onto the update thread, it removes every stroke from drawArea and
 * cancels drawArea's entity modifiers.
 */
package com.talvovex.game.stage;

class ClearDrawAreaTask implements Runnable {
    final FreestyleScene owner;

    ClearDrawAreaTask(FreestyleScene freestyleScene) {
        this.owner = freestyleScene;
    }

    @Override
    public void run() {
        owner.drawArea.detachChildren();
        owner.drawArea.clearEntityModifiers();
    }
}
