/*
 * An NFL team whose player ids and bye week are read from the database and the schedule when asked
 * for.
 */
package com.quatato.cheatsheetlib.model;

import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.ScheduleManager;

import java.util.ArrayList;

public final class NflTeam extends TeamBase {
	
	public String city;
	public String nickname;
	int byeWeek = -1;
	
	public NflTeam(String id, String city, String nickname, String abbr ) {
		this.id = id;
		this.city = city;
		this.nickname = nickname;
		this.abbr = abbr;
		// E.g. city "Springfield" and nickname "Hawks" give "Springfield Hawks".
		this.name = String.format("%s %s", this.city, this.nickname);
			
		this.type = depthChartType;
	}

	@Override
	public final ArrayList<String> getPlayerIds() {
		return DatabaseAdapter.getTeamPlayerIds(this);
	}
	
	public final Integer getByeWeek() {
		// -1 means the bye week has not been looked up yet; the result is cached after the first
		// call.
		if (byeWeek == -1) {
			byeWeek = ScheduleManager.getByeWeek(this);
		}
		return byeWeek;
	}
	
}
