// Stand-in for Google Play services' analytics tracker: it records each hit, with the screen name
// set at the time, in memory and sends nothing.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
	public static final String SCREEN_NAME = "screenName";

	private String screenName;
	private final List<Map<String, String>> sentHits = new ArrayList<Map<String, String>>();

	Tracker(String trackingId) {
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> hit) {
		Map<String, String> recorded = new HashMap<String, String>(hit);
		recorded.put(SCREEN_NAME, screenName);
		sentHits.add(recorded);
	}

	/** The hits sent so far, oldest first. */
	public List<Map<String, String>> getSentHits() {
		return sentHits;
	}
}
