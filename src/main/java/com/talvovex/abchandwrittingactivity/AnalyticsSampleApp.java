package com.talvovex.abchandwrittingactivity;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class AnalyticsSampleApp extends Application {
	// The following line should be changed to include the correct property id.
	private static final String TRACKING_ID = "UA-00000000-0";
	public static int launchCount = 0;

	public enum TrackerId {
		/*
		 * Tracker used only in this app.
		 */
		APP_TRACKER,
	}

	HashMap<TrackerId, Tracker> trackers = new HashMap<TrackerId, Tracker>();

	/**
	 * Lazily creates one tracker per id and caches it; synchronized so two first calls can't both
	 * create one.
	 */
	synchronized Tracker getTracker(TrackerId aTrackerId) {
		if (!trackers.containsKey(aTrackerId)) {
			GoogleAnalytics lAnalytics = GoogleAnalytics.getInstance(this);
			Tracker lTracker = lAnalytics.newTracker(TRACKING_ID);
			trackers.put(aTrackerId, lTracker);
		}
		return trackers.get(aTrackerId);
	}
}
