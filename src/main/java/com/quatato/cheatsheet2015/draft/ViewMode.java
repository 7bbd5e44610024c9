package com.quatato.cheatsheet2015.draft;

/**
 * 1-based view modes of the phone MyDraftFragment; ViewModeSwitchMap maps them to switch cases.
 */
final class ViewMode {
	static final int RESULTS = 1;
	static final int TEAMS = 2;
	static final int OTHER = 3;

	static int[] values() {
		// A new array on each call, in value order 1, 2, 3.
		return new int[] { RESULTS, TEAMS, OTHER };
	}
}
