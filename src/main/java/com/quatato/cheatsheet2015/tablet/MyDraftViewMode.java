package com.quatato.cheatsheet2015.tablet;

/**
 * 1-based view modes of the tablet MyDraftFragment's segments; MyDraftSegmentSwitchMap maps them
 * to switch cases.
 */
final class MyDraftViewMode {
	static final int RESULTS = 1;
	static final int TEAMS = 2;
	static final int NEWS = 3;
	static final int ANALYSIS = 4;
	static final int OTHER = 5;

	/**
	 * Returns a new array on each call, ordered by value from RESULTS (1) to OTHER (5).
	 */
	static int[] values() {
		return new int[] { RESULTS, TEAMS, NEWS, ANALYSIS, OTHER };
	}
}
