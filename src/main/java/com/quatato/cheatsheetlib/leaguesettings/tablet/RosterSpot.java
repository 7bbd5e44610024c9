package com.quatato.cheatsheetlib.leaguesettings.tablet;

import java.util.ArrayList;

/**
 * A roster slot type: its key, name, label, positions and how many are allowed.
 */
public final class RosterSpot {
	String key;
	String name;
	ArrayList<String> positions;
	/**
	 * The count is a float but is shown and picked as a whole number.
	 */
	float count;
	String label;
	final LeagueSettingsRosterSpotsActivity activity;
	
	public RosterSpot(LeagueSettingsRosterSpotsActivity ctx) {
		activity = ctx;
	}
}
