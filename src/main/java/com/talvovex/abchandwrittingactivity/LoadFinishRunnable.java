/*
 * Wraps the activity's onLoadFinished as a Runnable for the loading screen to call.
 */
package com.talvovex.abchandwrittingactivity;

class LoadFinishRunnable implements Runnable {
	final ABCHandWrittingctivity activity;

	LoadFinishRunnable(ABCHandWrittingctivity aActivity) {
		this.activity = aActivity;
	}

	@Override
	public void run() {
		activity.onLoadFinished();
	}
}
