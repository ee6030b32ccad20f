/*
 * Logging helpers under a single tag; DEV_MODE is a compile-time false constant, so every method
 * returns before logging anything.
 */
package com.talvovex.common;

import android.util.Log;

public class DevLog {
	public static final boolean DEV_MODE = false;
	private static final String TAG = "GAMELOG";

	public static void logInfo(String info) {
		if (!DEV_MODE)
			return;
		Log.i(TAG, info);
	}

	public static void logWarning(String info) {
		if (!DEV_MODE)
			return;
		Log.w(TAG, info);
	}

	public static void logError(String info) {
		if (!DEV_MODE)
			return;
		Log.e(TAG, info);
	}

	public static void logTrace() {
		if (!DEV_MODE)
			return;
		// The Throwable exists only to read the current call stack; one warning line is logged per
		// frame, innermost first.
		Throwable t = new Throwable();
		for (StackTraceElement ste : t.getStackTrace()) {
			Log.w(TAG + " - TRACER", ste.toString());
		}
	}

}
