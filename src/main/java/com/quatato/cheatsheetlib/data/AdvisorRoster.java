/*
 * Keeps an advisor team's roster in the advisor_roster table through DatabaseAdapter: addToRoster
 * writes one player row for the team, and getRosterPlayerIds reads back that team's ids and passes
 * them through DatabaseAdapter.filterByInjury.
 */
package com.quatato.cheatsheetlib.data;

import android.database.Cursor;

import com.quatato.cheatsheetlib.model.Team;

import java.util.ArrayList;

public final class AdvisorRoster {

    public static void addToRoster(String playerId, final Team advisorTeam) {
        // INSERT OR REPLACE replaces a row that clashes with an existing key instead of failing,
        // and every added player gets keeper stored as the string false.
        String addPlayerToKeeperRosterSql = "INSERT OR REPLACE INTO advisor_roster (player_id, team_id, keeper) VALUES (?, ?, ?)";
        DatabaseAdapter.executeSql(addPlayerToKeeperRosterSql, new String[] {playerId, String.valueOf(advisorTeam.id), "false"});
    }

    public static ArrayList<String> getRosterPlayerIds(Team advisorTeam) {
        int sort_order = SortOrder.DEFAULT;
        // The player_id > 0 condition drops rows whose id is zero or negative.
        String playerIdsQuery = "SELECT player_id FROM advisor_roster WHERE team_id = ? AND player_id > 0";
        Cursor getDraftedPlayerIds = DatabaseAdapter.rawQuery(playerIdsQuery, new String[] {String.valueOf(advisorTeam.id)});
        ArrayList<String> playerIds = new ArrayList<String>();
        while (getDraftedPlayerIds.moveToNext()) {
            playerIds.add(getDraftedPlayerIds.getString(getDraftedPlayerIds.getColumnIndex("player_id")));
        }
        // The cursor is closed once every id is collected and before filtering, so it is not left
        // open.
        getDraftedPlayerIds.close();
        return DatabaseAdapter.filterByInjury(playerIds, sort_order);
    }
}
