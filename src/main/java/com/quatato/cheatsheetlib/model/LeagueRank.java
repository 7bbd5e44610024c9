package com.quatato.cheatsheetlib.model;

import com.quatato.cheatsheetlib.data.DraftManager;

/**
 * Captures the league's current pick at the moment it is created, not the pick's own number.
 */
public final class LeagueRank  {

	private Integer rank;

	public LeagueRank(DraftPick pick){
		this.rank = DraftManager.getCurrentPick(pick.league);
	}

}
