package com.quatato.cheatsheetlib.model;

import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.data.LeagueManager;

import java.util.Date;

/**
 * One draft pick of a league, a row of user_draft_selections: its overall pick number, the team
 * that holds it and the player taken with it (null while the slot is empty), with its keeper flag
 * and auction value; natural order is by overall pick, ascending.
 */
public final class DraftPick implements Comparable {
	
	public Float points = 0f;
	public boolean keeper;
	public boolean hidden;
	public boolean rookie;
	public boolean selected;
	public Date updatedAt;

	public League league;
	public String team;
	public Integer rank;
	public String playerId;

	public DraftPick(final League league, final Integer rank, final Float points) {
		this.keeper = false;
		this.rookie = false;
		this.hidden = false;
		this.selected = false;
		this.league = league;
		this.playerId = null;
		this.team = null;
		this.rank = rank;
		this.points = points;
		// selected is set twice here; the second assignment changes nothing.
		this.selected = false;
	}

	public DraftPick(final League league, final String playerId, final String team, final Integer rank, final boolean selected) {
		this.keeper = false;
		this.rookie = false;
		this.hidden = false;
		this.league = league;
		this.playerId = playerId;
		this.team = team;
		this.rank = rank;
		this.selected = selected;
	}
	
	@Override
	public final int compareTo(final Object obj) {
    	final DraftPick p = (DraftPick)obj;
    	// Plain subtraction is fine for rank values of normal size; a null rank on either side
    	// throws.
    	return this.rank - p.rank;
	}

	public final void setSelected(Boolean selected) {
		this.selected = selected;
	}

	/**
	 * Maps the overall pick number to its draft round using the league's team count.
	 */
	public final Integer getRound() {
		return DraftManager.roundForPick(this.rank, this.league.teamCount);
	}
    
    public final Team getTeam() { return LeagueManager.loadTeam(this.team, this.league); }
	
}
