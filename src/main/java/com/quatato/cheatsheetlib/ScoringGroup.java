package com.quatato.cheatsheetlib;

/**
 * Stat groups for StatsManager.getPlayerStatValues: 1 reads the stats_* tables (seasons played),
 * 2 the projections_* tables (the season ahead).
 */
public final class ScoringGroup {
	/**
	 * Only the values 1 and 2 exist. Every name below is an alias for one of them.
	 */
	public static final int ACTUAL = 1;
	public static final int PROJECTED = 2;

	// Season profile names.
	public static final int actual = ACTUAL;
	public static final int projection = PROJECTED;

	// Tablet profile names: "standard" is the 2015 projection row, "projected" the past seasons.
	public static final int standard = PROJECTED;
	public static final int projected = ACTUAL;

	/** The depth chart shows the current season's projections. */
	public static final int scoringGroupId = PROJECTED;
}
