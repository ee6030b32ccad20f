// Stand-in for the AndEngine engine, which no registry here serves: something run on every engine update.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
