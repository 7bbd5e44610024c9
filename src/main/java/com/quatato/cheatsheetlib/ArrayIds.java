/*
 * Collects string-array resource ids as constants, so code such as
 * WeeklyProjectionsSelectorActivity reads them through ArrayIds instead of R.array.
 */
package com.quatato.cheatsheetlib;

public final class ArrayIds {

	public static final int keeper_actions = R.array.keeper_actions;
	public static final int locations = R.array.locations;
	public static final int more_actions = R.array.more_actions;
	public static final int myteam_player_actions = R.array.myteam_player_actions;
	public static final int passing_categories = R.array.passing_categories;
	public static final int player_actions = R.array.player_actions;
	public static final int position_selector = R.array.position_selector;
	public static final int sort_selector = R.array.sort_selector;
	public static final int spinner_menu = R.array.spinner_menu;
	public static final int status_selector = R.array.status_selector;
	/**
	 * WeeklyProjectionsSelectorActivity lists these entries, and each entry's index sets the saved
	 * segment.
	 */
	public static final int weekly_projections = R.array.weekly_projections;
	
}
