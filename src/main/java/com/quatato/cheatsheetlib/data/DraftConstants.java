package com.quatato.cheatsheetlib.data;

/**
 * Draft-status filters for the player lists, as 1-based int constants. EnumMappings.draftFilter
 * turns each into the clause code of DatabaseAdapter.getDraftFilterClause.
 */
public final class DraftConstants {
	/** Players not drafted yet. */
	public static final int AVAILABLE = 1;
	/** Players already drafted by any team. */
	public static final int DRAFTED = 2;
	/** Players on the wishlist (player_tags). */
	public static final int FAVORITES = 3;
	/** The user's roster; the lists offer no narrower clause than drafted players. */
	public static final int MY_TEAM = 4;
	/** Every player, whatever the draft status. */
	public static final int ALL = 5;

	/** Not drafted yet: the phone's pick receiver drops picked players from it as from AVAILABLE. */
	public static final int UNDRAFTED = AVAILABLE;
	/** The draft-status part of the wishlist clause: tagged players still available. */
	public static final int PLAYER_TAGS = AVAILABLE;
	/** VBD baselines are measured over the whole player pool. */
	public static final int TYPE_VBD = ALL;
	/** Auto-pick chooses among the players still available. */
	public static final int firstIndex = AVAILABLE;

	/**
	 * Lists only the five distinct values, in order 1 to 5. The aliases below share these values
	 * and are not repeated. A new constant must be added here as well.
	 */
	public static int[] values() {
		return new int[] { AVAILABLE, DRAFTED, FAVORITES, MY_TEAM, ALL };
	}
}
