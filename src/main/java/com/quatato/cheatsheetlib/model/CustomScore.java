/*
 * Holds one custom scoring weight of a league: a stat key, the position list it applies to, and
 * its value.
 */
package com.quatato.cheatsheetlib.model;

public final class CustomScore {

	private String leagueId;
	String position;
	String key;
	public Float value;
	
	public CustomScore(final String leagueId, final String position, final String key, final Float value) {
		this.leagueId = leagueId;
		this.position = position;
		this.key = key;
		this.value = value;
	}
}
