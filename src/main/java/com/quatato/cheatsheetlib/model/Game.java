/*
 * One scheduled game, with its week, its date and its teams resolved from their abbreviations.
 */
package com.quatato.cheatsheetlib.model;

import com.quatato.cheatsheetlib.data.DatabaseAdapter;

import java.util.Date;

public final class Game {
	
	public int week;
	public Date date;
	public NflTeam home;
	public NflTeam away;
	
	public Game(Date date, String homeCode, String awayCode, int week) {
		this.date = date;
		this.home = DatabaseAdapter.getTeamByAbbr(homeCode);
		this.away = DatabaseAdapter.getTeamByAbbr(awayCode);
		this.week = week;
	}
	
	/**
	 * A week-only game with no date or teams, so hasMissingTeam is true.
	 */
	public Game(int week) {
		this.date = null;
		this.home = null;
		this.away = null;
		this.week = week;
	}
	
	public final boolean hasMissingTeam() {
		// Also true when a team code given to the first constructor found no team.
		return this.home == null || this.away == null;
	}

}
