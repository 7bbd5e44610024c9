package com.quatato.cheatsheet2015.tablet;

/**
 * The tablet TeamRosterActivity's names for its RosterTab modes: the depth chart is the roster
 * tab, and the flat player list is the third tab.
 */
final class RosterMode {
	static final int DEPTH_CHART = RosterTab.ROSTER;
	static final int NEWS = RosterTab.NEWS;
	/**
	 * All three are aliases of RosterTab values, so a RosterMode and a RosterTab with the same
	 * value name the same tab.
	 */
	static final int PLAYERS = RosterTab.INJURIES;
}
