/*
 * Represents a league team: identity fields from TeamBase, its owner and draft slot, and queries
 * that depend on its league. Player ids come from draft picks during the draft phase and from the
 * roster afterwards. Auction figures come from the league budget minus the team's recorded auction
 * values.
 */
package com.quatato.cheatsheetlib.model;

import android.database.Cursor;

import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.AdvisorRoster;
import com.quatato.cheatsheetlib.data.LeagueManager;

import java.util.ArrayList;

public final class Team extends TeamBase {

    public String owner;
    public com.quatato.cheatsheetlib.rankings.Rankings rankings;
    public League league;

    /**
     * The id-only form leaves name, abbr and league for the caller to set, as League.getTeams
     * does.
     */
    public Team(String teamId, String teamName, String teamAbbr, League league) {
        this.id = teamId;
        this.name = teamName;
        this.abbr = teamAbbr;
        this.league = league;
        this.type = myTeamType;
    }

    public Team(String teamId) {
        this.id = teamId;
        this.type = myTeamType;
    }

    public Integer draftPosition;
    public Integer siteId;

    /**
     * Compares ids with the league's cached user team, so league must be set and a user team must
     * exist.
     */
    public final boolean isUserTeam() {
        return (this != null && this.league.getUserTeam().id.equals(this.id));
    }
    @Override
    public final ArrayList<String> getPlayerIds() {
    	// During the draft the list is of drafted player ids, afterwards of rostered ones.
    	if (this.league.phase == LeaguePhase.draft) {
    		return LeagueManager.getDraftedPlayerIds(this);
    	} else {
    		return AdvisorRoster.getRosterPlayerIds(this);
    	}
    }
    /**
     * Sums auction_value over all this team's draft selections; e.g. a budget of 100 with 25 spent
     * returns 75.
     */
    public final float getRemainingBudget() {
        Cursor cursor = DatabaseAdapter.rawQuery("SELECT SUM(auction_value) AS auction_total FROM user_draft_selections WHERE team_id = ?", new String[]{
                String.valueOf(this.id)
        });
        float costs = 0F;
        if (cursor.moveToFirst()) {
            costs = cursor.getFloat(cursor.getColumnIndex("auction_total"));
        }
        cursor.close();

        return this.league.budget-costs;
    }
    /**
     * Reads the budget and player ids from the database on each call.
     */
    public final float getValueRemaining() {
    	// e.g. budget 200, 60 spent, 12 rounds and 5 players gives 140 - 12 + 5 + 1 = 134.
    	return this.getRemainingBudget()-this.league.roundCount+this.getPlayerIds().size()+1;
    }

}
