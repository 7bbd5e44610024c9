package com.quatato.cheatsheetlib.data;

/**
 * 1-based int constants passed as the injury filter of the player queries.
 * EnumMappings.injuryFilter turns each into the code of DatabaseAdapter's injury switch.
 */
public final class SortOrder {
	/** No injury condition. */
	public static final int DEFAULT = 1;
	/** No injury condition. */
	public static final int ASCENDING = 2;
	/** Injured players only. */
	public static final int DESCENDING = 3;

	/** The My Team injuries list. */
	public static final int injuryOrder = DESCENDING;
	/** Auto-pick considers every player. */
	public static final int limit = DEFAULT;

	/**
	 * Only the three distinct values; injuryOrder and limit are aliases of them and are not
	 * repeated.
	 */
	public static int[] values() {
		return new int[] { DEFAULT, ASCENDING, DESCENDING };
	}
}
