// Stand-in for the Flurry analytics SDK (not rebuilt): it takes the calls the app makes and sends nothing.
package com.flurry.android;

public final class FlurryAgent {

	private FlurryAgent() {
	}

	public static void logEvent(String eventId) {
	}

	public static void onError(String errorId, String message, Throwable error) {
	}
}
