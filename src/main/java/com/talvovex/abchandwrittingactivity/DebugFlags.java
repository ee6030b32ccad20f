/*
 * Holds one compile-time switch, DEBUG, fixed at false.
 */
package com.talvovex.abchandwrittingactivity;

public final class DebugFlags {

	public static final boolean DEBUG = false;

}
