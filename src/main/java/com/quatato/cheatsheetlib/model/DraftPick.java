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
	
	/**
	 * Boxed, so the second constructor leaves it at 0 while the first stores whatever it is given,
	 * null included.
	 */
	public Float auctionValue = 0f;
	public boolean keepersSkipped;
	public boolean hidden;
	public boolean rookie;
	public boolean keeper;
	public Date updatedAt;

	public League league;
	public String teamId;
	public Integer overall;
	public String playerId;

	public DraftPick(final League league, final Integer overall, final Float auctionValue) {
		this.keepersSkipped = false;
		this.rookie = false;
		this.hidden = false;
		this.keeper = false;
		this.league = league;
		this.playerId = null;
		this.teamId = null;
		this.overall = overall;
		this.auctionValue = auctionValue;
		// keeper is set twice here; the second assignment changes nothing.
		this.keeper = false;
	}

	public DraftPick(final League league, final String playerId, final String teamId, final Integer overall, final boolean keeper) {
		this.keepersSkipped = false;
		this.rookie = false;
		this.hidden = false;
		this.league = league;
		this.playerId = playerId;
		this.teamId = teamId;
		this.overall = overall;
		this.keeper = keeper;
	}
	
	@Override
	public final int compareTo(final Object obj) {
    	final DraftPick p = (DraftPick)obj;
    	// Plain subtraction is fine for pick numbers of normal size; a null overall on either side
    	// throws.
    	return this.overall - p.overall;
	}

	/**
	 * A null keeper throws when it is unboxed.
	 */
	public final void setKeeper(Boolean keeper) {
		this.keeper = keeper;
	}

	/**
	 * Maps the overall pick number to its draft round using the league's team count.
	 */
	public final Integer getRound() {
		// teamCount is read on each call, so the round follows the league's current team count; a
		// null league throws.
		return DraftManager.roundForPick(this.overall, this.league.teamCount);
	}
    
    /**
     * The team is loaded on every call; nothing is cached here.
     */
    public final Team getTeam() { return LeagueManager.loadTeam(this.teamId, this.league); }
	
}
