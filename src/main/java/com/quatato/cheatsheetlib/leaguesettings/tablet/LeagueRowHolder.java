/*
 * Holds a league row's main and share layouts so getView can reuse them from the view tag.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.widget.LinearLayout;

public final class LeagueRowHolder {
	public LinearLayout shareView;
	public LinearLayout mainRow;
	final LeagueListAdapter adapter;
	
	public LeagueRowHolder(LeagueListAdapter a) {
		adapter = a;
	}
	
}
