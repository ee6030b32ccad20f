// Stand-in for the AndEngine engine, which no registry here serves: the camera is stretched to fill the view.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
