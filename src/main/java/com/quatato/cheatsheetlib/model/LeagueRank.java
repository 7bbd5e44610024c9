package com.quatato.cheatsheetlib.model;

import com.quatato.cheatsheetlib.data.DraftManager;

/**
 * Captures the league's current pick at the moment it is created, not the projection's own rank.
 */
public final class LeagueRank  {

	private Integer rank;

	public LeagueRank(DraftPick projection){
		this.rank = DraftManager.getCurrentPick(projection.league);
	}

}
