/*
 * A player record whose basic fields are set by the caller, with other data looked up when asked
 * for. The team is resolved once and cached. Injury, draft, tag and keeper state are queried on
 * every call for the active league, and getStatValue reads a stat with a query built from a
 * RankingSort. The position label is chosen from the player's PositionEntry set by rank order and
 * the configured primary positions.
 */
package com.quatato.cheatsheetlib.model;

import android.database.Cursor;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.DraftManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public final class Player {

	public String playerId;
	public String firstName;
	public String lastName;
	public String firstInitial;
	public String teamCode;
	public Set<PositionEntry> positions;
	public Date birthDate;
	public Integer heightInches;
	public Integer weight;
	public double projectedPoints;
	public String college;
	public String position;

	NflTeam team;
	
	public Player(String id) {
		this.playerId = id;
	}

	public final String getFullName() {
		// Null name parts are printed as "null".
		return String.format("%s %s", this.firstName, this.lastName);
	}

	public final String getPrimaryPosition() {
		return getPositionLabel(false);
	}

	public final NflTeam getTeam() {
		if (this.team == null) {
			this.team = DatabaseAdapter.getTeamByAbbr(this.teamCode);
		}
		return this.team;
	}

	public final String getEncodedId() {
		// Returns the player image URL that CheatSheetUtils builds from the id.
		return CheatSheetUtils.buildPlayerImageUrl(String.valueOf(playerId));
	}
	
	public final boolean hasPosition(String pos) {
		// positions must be non-null here, unlike in getPositionLabel.
		for (PositionEntry entry : this.positions) {
			if (entry.position.equals(pos)) {
				return true;
			}
		}
		return false;
	}
	
	public final String getPositionLabel(boolean includeRank) {
		if (this.positions == null || this.positions.size() == 0) {
			return "";
		}
		ArrayList<PositionEntry> entries = new ArrayList<PositionEntry>(this.positions);
		// Sorted by ascending rank, so the best-ranked entry comes first.
		Collections.sort(entries, new PositionRankComparator(this));
		if (entries.size() > 0) {
			PositionEntry bestEntry = null;
			for (PositionEntry entry : entries) {
				// The first primary position in rank order wins. If no entry is primary, the
				// best-ranked entry is used.
				if (((ArrayList) AppSettings.config.get("primary_positions")).contains(entry.position)) {
					bestEntry = entry;
					break;
				}
			}
			if (bestEntry == null) bestEntry = entries.get(0);
			
			// Example: WR rank 12 and RB rank 30, both primary, give "WR12" with includeRank and
			// "WR" without it. Ranks of 0 or less, nonstandard positions and team positions never
			// get a number.
			return (includeRank == true && AppSettings.isNonStandardPosition(bestEntry.position) == false 
					&& AppSettings.isTeamPosition(bestEntry.position) == false && bestEntry.rank > 0) 
					? String.format("%s%s", bestEntry.position, bestEntry.rank) : String.format("%s", bestEntry.position);
		} else {
			return null;
		}
	}
	
	public final int getPositionRank(String name) {
		for (PositionEntry entry : this.positions) {
			if (entry.position.equals(name)) {
				return entry.rank;
			}
		}
		// -1 when the player has no entry for that position.
		return -1;
	}

	public final int getImageId() {
		Map<String, String> injury = DatabaseAdapter.getInjuryStatus(this.playerId);
		if (injury == null) {
			// 0 when there is no injury row; otherwise imageID must parse as an integer.
			return 0;
		} else {
			return Integer.parseInt(injury.get("imageID"));
		}
	}

	public final DraftPick getDraftPick() {
		return DraftManager.getPickByPlayer(this.playerId, AppSettings.getActiveLeague());
	}
	
	public final boolean isDrafted() {
		// True when any selection row exists for this player in the active league.
		Cursor c = DatabaseAdapter.rawQuery("SELECT * FROM user_draft_selections WHERE player_id = ? AND league_id = ?", new String[] {this.playerId, String.valueOf(AppSettings.getActiveLeague().leagueId)});
		boolean result = false;
		if (c.moveToFirst()) {
			result = true;
		}
		c.close();
		return result;
	}

	public final boolean hasTags() {
		// The same existence check, made against player_tags.
		Cursor c = DatabaseAdapter.rawQuery("SELECT * FROM player_tags WHERE player_id = ? AND league_id = ?", new String[] {this.playerId, String.valueOf(AppSettings.getActiveLeague().leagueId)});
		boolean result = false;
		if (c.moveToFirst()) {
			result = true;
		}
		c.close();
		return result;
	}

	public final boolean isKeeper() {
		Cursor c = DatabaseAdapter.rawQuery("SELECT * FROM user_draft_selections WHERE player_id = ? AND league_id = ? AND is_keeper = 1", new String[] {this.playerId, String.valueOf(AppSettings.getActiveLeague().leagueId)});
		boolean result = false;
		if (c.moveToFirst()) {
			result = true;
		}
		c.close();
		return result;
	}

	/**
	 * Reads one value from sort.column, with sort.field and sort.column inserted as SQL text.
	 * Points-based sorts add a league filter, plus year and segment when season and week are set,
	 * and a default label filters by source. Returns 0 when no row matches.
	 */
	public final float getStatValue(RankingSort sort, League league) {
		String id = this.playerId;
		// values are bound as query arguments, in placeholder order
		ArrayList<String> args = new ArrayList<String>();
		args.add(id);
		
		StringBuffer sql = new StringBuffer(String.format("SELECT %s AS value FROM %s WHERE player_id = ?", sort.field, sort.column));
		if (sort.pointsBased == true && sort.season != null && sort.week != null) {
			// season and week are written into the SQL with %d rather than bound as arguments, so
			// both must be integers.
			sql.append(String.format(" AND %s.league_id = ? AND %s.year = %d AND %s.segment = %d", sort.column, sort.column, sort.season, sort.column, sort.week));
			args.add(String.valueOf(league.leagueId));
		} else if (sort.pointsBased == true) {
			sql.append(String.format(" AND %s.league_id = ?", sort.column));
			args.add(String.valueOf(league.leagueId));
		}
		if (sort.defaultLabel != null) {
			sql.append(String.format(" AND %s.source = ?", sort.column));
			args.add(String.valueOf(sort.defaultLabel));
		}
		Cursor c = DatabaseAdapter.rawQuery(sql.toString(), args.toArray(new String[args.size()]));
		float f = 0;
		if (c.moveToFirst()) {
			f = c.getFloat(c.getColumnIndex("value"));
		}
		c.close();
		return f;
	}
	
}
