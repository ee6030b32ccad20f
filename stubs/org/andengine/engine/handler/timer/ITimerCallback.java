// Stand-in for the AndEngine engine, which no registry here serves: told when a timer's time has passed.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
