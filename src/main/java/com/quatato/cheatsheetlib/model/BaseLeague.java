/*
 * A plain holder for a league's name, id and scoring format.
 */
package com.quatato.cheatsheetlib.model;

public class BaseLeague {

	public String name;
	public String leagueId;
	public String scoringFormat;
	
	public BaseLeague() {
	}

}
