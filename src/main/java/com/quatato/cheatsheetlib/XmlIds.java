/*
 * Holds six integer identifiers as public static final fields assigned in the static block,
 * running one apart from 2131099648 through 2131099653.
 */
package com.quatato.cheatsheetlib;

public final class XmlIds {
	public static final int config;
	public static final int custom_scoring;
	public static final int dbmap;
	public static final int position_filters;
	public static final int roster_limits;
	public static final int stats_display;

	static {
		config = 2131099648;
		custom_scoring = 2131099649;
		dbmap = 2131099650;
		position_filters = 2131099651;
		roster_limits = 2131099652;
		stats_display = 2131099653;
	}
}
