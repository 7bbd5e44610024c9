package com.quatato.cheatsheetlib.model;

/**
 * Int constants for the player-list sorts. RankingSort(int) builds the query for POINTS, VALUE, ADP
 * and AAV; the other names are the phone's and the tablet's words for the same sorts, by spinner
 * row: rank, points, ADP, value.
 */
public final class RankingType {
	/** League fantasy points (points table). */
	public static final int POINTS = 1;
	/** VBD value (dvbd table). */
	public static final int VALUE = 2;
	/** Average draft position (adp table); tiered by draft round. */
	public static final int ADP = 3;
	/** Average auction value (aav table). */
	public static final int AAV = 4;
	/** Overall rank from the rankings table; the lists build that query themselves. */
	public static final int rank = 5;

	/** VBD is measured on league points, and ThresholdTiers tiers points with "points". */
	public static final int VALUE_BASED_DRAFT = POINTS;
	/** Auto-pick weighs players by their projected league points. */
	public static final int projections = POINTS;

	// Phone names (SortSpinnerListener, PlayersFragment).
	public static final int points = POINTS;
	public static final int adp = ADP;
	public static final int value = VALUE;

	// Tablet names (PlayersSortSpinnerListener, tablet PlayersFragment).
	public static final int CONSENSUS = rank;
	/**
	 * Several names share one value, so a switch over these constants cannot use both of a pair,
	 * such as VBD and CONSENSUS, as cases.
	 */
	public static final int VBD = rank;
	public static final int CUSTOM = POINTS;
	public static final int RATING = POINTS;
	public static final int RANKING = ADP;
	public static final int MATCHUP = VALUE;

	/** Sorts whose groups are draft rounds, headed "Round" by DraftResultsSectionAdapter. */
	public static final int ROUND = rank;
	/**
	 * PICK equals ADP and ROUND equals rank, so a comparison with one also matches the other.
	 */
	public static final int PICK = ADP;
}
