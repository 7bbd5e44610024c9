/*
 * Holds a team's ranking view within a league, with display limits, and indexes players by id.
 */
package com.quatato.cheatsheetlib.rankings;

import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.model.Team;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Rankings extends RankingsBase {

    /**
     * New instances start with 20 results, groups of at least 3, and active set.
     */
    public Integer maxResults = 20;
    public Integer minGroupSize = 3;
    public League league;
    public Team team;
    public boolean active;

    public Rankings(League league, Team team) {
        this.league = league;
        this.team = team;
        this.active = true;
    }

    /**
     * Keys are the string form of playerId; a duplicate id keeps the last player in the list.
     */
    public static Map<String, Player> indexById(ArrayList<Player> players) {
        Map<String, Player> playersTemp = new HashMap<>(players.size());
        for (Player player : players) {
            playersTemp.put(String.valueOf(player.playerId), player);
        }
        return playersTemp;
    }
}
