package com.quatato.cheatsheetlib.model;

public class League2 {

	public String name;
	public String leagueId;
	public String scoringFormat;
	
	public League2() {
	}

}
