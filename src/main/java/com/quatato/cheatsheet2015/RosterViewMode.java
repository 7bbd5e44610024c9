package com.quatato.cheatsheet2015;

/**
 * Segments of the phone TeamRosterActivity: roster, team news, injured players.
 */
final class RosterViewMode {
	/**
	 * Same values as MyTeamSegment, so FantasyTeamActivity.openRow accepts these too.
	 */
	static final int ROSTER = 1;
	static final int NEWS = 2;
	static final int INJURIES = 3;
}
