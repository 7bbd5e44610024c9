package com.quatato.cheatsheet2015.tablet;

/**
 * 1-based list modes of the tablet MyTeamFragment; MyTeamSegmentSwitchMap maps them to switch
 * cases.
 */
final class MyTeamMode {
	static final int ROSTER = 1;
	static final int NEWS = 2;
	static final int INJURIES = 3;

	/**
	 * The values are 1-based and contiguous, so values()[i] is i + 1.
	 */
	static int[] values() {
		return new int[] { ROSTER, NEWS, INJURIES };
	}
}
