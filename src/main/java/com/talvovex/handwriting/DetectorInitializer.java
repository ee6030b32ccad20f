package com.talvovex.handwriting;

import android.view.GestureDetector;

/**
 * Creates the strip's gesture detector when run from a handler.
 * 
 */
class DetectorInitializer implements Runnable {
    /**
     * Built on the handler's thread so GestureDetector binds to that thread's Looper.
     */
    final ScrollStrip strip;
    DetectorInitializer(final ScrollStrip strip) {
        this.strip = strip;
    }
    @Override
    public void run() {
        strip.gestureDetector = new GestureDetector(this.strip);
    }
}
