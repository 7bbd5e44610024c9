package com.quatato.cheatsheet2015;

/**
 * Segments of the My Team screens: roster, news for the roster, injured players.
 */
final class MyTeamSegment {
	/**
	 * Same values as RosterViewMode, which openRow relies on.
	 */
	static final int ROSTER = 1;
	static final int NEWS = 2;
	static final int INJURIES = 3;
}
