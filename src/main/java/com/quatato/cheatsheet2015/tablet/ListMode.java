package com.quatato.cheatsheet2015.tablet;

/**
 * List modes of the tablet FantasyTeamActivity's tabs.
 */
final class ListMode {
	/**
	 * Plain 1-based int constants; 0 matches no mode.
	 */
	static final int ROSTER = 1;
	static final int NEWS = 2;
	static final int INJURIES = 3;
}
