package com.quatato.cheatsheetlib.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.model.CustomScore;
import com.quatato.cheatsheetlib.model.DraftFormat;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.BaseLeague;
import com.quatato.cheatsheetlib.model.LeaguePhase;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.model.DraftPick;
import com.quatato.cheatsheetlib.model.ScoringType;
import com.quatato.cheatsheetlib.model.Team;
import com.quatato.cheatsheetlib.model.NflTeam;
import com.quatato.cheatsheetlib.model.TeamBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.math3.stat.descriptive.moment.Mean;
import org.apache.commons.math3.stat.descriptive.moment.StandardDeviation;

public final class LeagueManager {

    /**
     * Loads data about the specified fantasy league and returns it as a League object.
     *
     * @param leagueId row id of the league to load (_id)
     * @return League object, or null if it could not be loaded
     */
    public static League loadLeague(String leagueId) {
        if (leagueId == null) return null;

        League league = null;
        String query = "SELECT * FROM user_leagues WHERE _id = ?";
        Log.i("LeagueManager", query);
        Cursor allLeagues = DatabaseAdapter.rawQuery(query, new String[]{leagueId});
        if (allLeagues != null && allLeagues.moveToFirst()) {
            league = new League(leagueId);
            league.name = allLeagues.getString(allLeagues.getColumnIndex("name"));
            league.abbr = allLeagues.getString(allLeagues.getColumnIndex("abbr"));
            league.phase = League.phaseFromCode(allLeagues.getInt(allLeagues.getColumnIndex("league_mode")));
            league.draftFormat = League.formatFromCode(allLeagues.getInt(allLeagues.getColumnIndex("draft_type")));
            league.teamCount = allLeagues.getInt(allLeagues.getColumnIndex("num_teams"));
            league.roundCount = allLeagues.getInt(allLeagues.getColumnIndex("num_rounds"));
            // These flags are stored as text. Boolean.valueOf gives true only for "true" (any
            // case), so "1", null or any other value reads as false.
            league.draftByTeam = Boolean.valueOf(allLeagues.getString(allLeagues.getColumnIndex("draft_by_team")));
            league.combineWrTe = Boolean.valueOf(allLeagues.getString(allLeagues.getColumnIndex("combine_wrte")));
            league.includeIdp = Boolean.valueOf(allLeagues.getString(allLeagues.getColumnIndex("include_idp")));
            league.mockDraft = Boolean.valueOf(allLeagues.getString(allLeagues.getColumnIndex("mock_draft")));
            league.siteId = allLeagues.getInt(allLeagues.getColumnIndex("site_id"));
            league.playerUniverse = allLeagues.getString(allLeagues.getColumnIndex("player_universe"));
            league.url = allLeagues.getString(allLeagues.getColumnIndex("url"));
            league.scoringType = League.scoringFromCode(allLeagues.getInt(allLeagues.getColumnIndex("scoring_type_id")));
            league.budget = allLeagues.getFloat(allLeagues.getColumnIndex("auction_budget"));
            // A league with teams but no user team gets its first team assigned, which also saves
            // the league.
            if (league.getUserTeam() == null) {
                assignUserTeam(league);
            }
        }
        allLeagues.close();

        return league;
    }

    /**
     * Assigns the league's first team as the user team, if the league has any teams.
     */
    private static void assignUserTeam(League league) {
        if (league.getTeams().size() != 0) {
            // The team id goes through Integer.parseInt, which throws NumberFormatException if the
            // id is not numeric.
            DatabaseAdapter.executeSql("UPDATE user_leagues SET user_team_id = ? WHERE _id = ?", new String[]{String.valueOf(Integer.parseInt(league.getTeams().get(0).id)), String.valueOf(league.leagueId)});
            LeagueManager.saveLeague(league);
        }
    }

    /**
     * Returns a list of ids belonging to the user's league collection.
     *
     * @return ArrayList<String> of league ids
     */
    public static ArrayList<String> getLeagueIds() {
        ArrayList<String> leagueIds = new ArrayList<>();
        Cursor cursor = DatabaseAdapter.rawQuery("SELECT _id AS league_id FROM user_leagues", null);
        while (cursor.moveToNext()) {
            leagueIds.add(cursor.getString(cursor.getColumnIndex("league_id")));
        }
        cursor.close();

        return leagueIds;
    }

    /**
     * Creates a new User league based on the params passed to it.
     *
     * @param name         name of the league
     * @param abbr         abbreviation for the league
     * @param numTeams     number of teams in the league
     * @param numRounds    number of rounds in the draft
     * @param phase        league mode
     * @param draftFormat  draft type
     * @param scoringType  scoring type
     * @param site         site id
     * @param url          stored as the league's source
     * @return the league created
     */
    public static League createLeague(String name, String abbr, Integer numTeams, Integer numRounds, LeaguePhase phase, DraftFormat draftFormat, ScoringType scoringType, String site, String url) {
        Integer lastLeagueId = 0;

        // The league row is inserted outside the team transaction below, so a failed team insert
        // leaves the league row in place.
        DatabaseAdapter.executeSql("INSERT INTO user_leagues (name, abbr, num_teams, num_rounds, draft_by_team, site_id, source, scoring_type_id, league_mode, draft_type) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new String[]{name, abbr, String.valueOf(numTeams), String.valueOf(numRounds), "true", String.valueOf(site), url, String.valueOf(scoringType), String.valueOf(phase.ordinal()), String.valueOf(draftFormat.ordinal())});

        // The new league's id is taken as the highest _id. This holds only if no other insert into
        // user_leagues happens between the insert and this query.
        Cursor cursor = DatabaseAdapter.rawQuery("SELECT max(_id) as max_id FROM user_leagues", null);
        if (cursor.moveToFirst()) {
            lastLeagueId = cursor.getInt(cursor.getColumnIndex("max_id"));
        }
        cursor.close();

        League newLeague = LeagueManager.loadLeague(String.valueOf(lastLeagueId));
        TeamBase newTeam;
        boolean teamsCreated = true;
        // The team inserts share one transaction. Ending it without setTransactionSuccessful rolls
        // back every team added so far.
        DatabaseAdapter.db.beginTransaction();
        // The loop runs teamCount times, so one team is created per team
        // slot. Draft positions are 1..n.
        for (int i = 0; i < newLeague.teamCount; i++) {
            if (i == 0) {
                newTeam = LeagueManager.addTeam(newLeague, "My Team", "MY", "Me", true, i + 1);
            } else {
                newTeam = LeagueManager.addTeam(newLeague, String.format("Team %d", i + 1), String.format("TM%d", i + 1), String.format("Owner %d", i + 1), false, i + 1);
            }
            // On failure the transaction is ended at once. The later success block is skipped, so
            // endTransaction is never called twice.
            if (newTeam == null) {
                Log.e("LeagueManager", "Failed to create team.");
                DatabaseAdapter.db.endTransaction();
                teamsCreated = false;
                break;
            }
            if (i == 0) {
                DatabaseAdapter.executeSql("UPDATE user_leagues SET user_team_id = ? WHERE _id = ?", new String[]{String.valueOf(newTeam.id), String.valueOf(newLeague.leagueId)});
            }
        }
        if (teamsCreated) {
            DatabaseAdapter.db.setTransactionSuccessful();
            DatabaseAdapter.db.endTransaction();
        }
        // Draft picks are generated only when draftByTeam (stored as draft_by_team, inserted as
        // "true") is set.
        if (newLeague.draftByTeam) {
            DraftManager.generateDraftPicks(newLeague);
            DraftManager.getAndStoreNextPick(newLeague);
        }

        return newLeague;
    }

    /**
     * Insert the team specified by the params into the db and return it as a Team object
     *
     * @return team as Team object
     */
    private static Team addTeam(League league, String teamName, String teamAbbr, String teamOwner, boolean isUserTeam, int newPosition) {
        String sqlStatement = "INSERT INTO user_teams (league_id, name, abbr, owner, draft_position) VALUES (?, ?, ?, ?, ?)";
        DatabaseAdapter.executeSql(sqlStatement, new String[]{String.valueOf(league.leagueId), teamName, teamAbbr, teamOwner, String.valueOf(newPosition)});

        // The new team is found by the highest _id in user_teams across all leagues. This assumes
        // the insert just above produced it.
        int lastTeamId = getLastTeamId();
        if (isUserTeam) {
            String sql = "UPDATE user_leagues SET user_team_id = ? WHERE _id = ?";
            DatabaseAdapter.executeSql(sql, new String[]{String.valueOf(lastTeamId), String.valueOf(league.leagueId)});
        }

        // Returns null if the row cannot be read back, and callers treat null as a failed insert.
        return LeagueManager.loadTeam(String.valueOf(lastTeamId), league);
    }

    /**
     * Adds a team with generated default names and updates the league's team count.
     */
    public static Team addNextTeam(League league) {
        int lastTeamId = getLastTeamId();
        // The number comes from the global highest team id, not this league's team count. For
        // example, if the max id is 40, the team is named "Team 41" even in a league of 10. Draft
        // position follows the league's last team.
        int newTeamNumber = lastTeamId + 1;
        Team nextTeam = LeagueManager.addTeam(league, String.format("Team %d", newTeamNumber), String.format("TM%d", newTeamNumber), String.format("Owner %d", newTeamNumber), false, countTeams(league) + 1);
        if (nextTeam != null) {
            // The team count is recomputed from the rows and then saved.
            league.teamCount = countTeams(league);
            saveLeague(league);
        }
        return nextTeam;
    }

    public static Integer countTeams(League league) {
        Integer teamCount = 0;
        // Counts only rows for this league; returns 0 when the league has none.
        Cursor countCursor = DatabaseAdapter.rawQuery("SELECT count(*) as count FROM user_teams WHERE league_id = ?", new String[]{String.valueOf(league.leagueId)});
        if (countCursor.moveToFirst()) {
            teamCount = countCursor.getInt(countCursor.getColumnIndex("count"));
        }
        countCursor.close();
        return teamCount;
    }

    /**
     * Delete the specified team
     */
    public static void deleteTeam(Team team) {
        // Both deletes share a transaction, so a team and its draft selections go together.
        DatabaseAdapter.db.beginTransaction();

        // delete team from user_teams
        DatabaseAdapter.executeSql("DELETE FROM user_teams WHERE _id = ?", new String[]{team.id});
        // delete team's draft selections from user_draft_selections
        DatabaseAdapter.executeSql("DELETE FROM user_draft_selections WHERE team_id = ?", new String[]{team.id});

        DatabaseAdapter.db.setTransactionSuccessful();
        DatabaseAdapter.db.endTransaction();
    }

    /**
     * Save changes made to the team passed in, except for changes to the draft results
     */
    public static void updateTeam(Team team) {
        String sqlStatement = "UPDATE user_teams SET name = ?, abbr = ?, owner = ?, draft_position = ?, site_id = ? WHERE _id = ?";
        DatabaseAdapter.executeSql(sqlStatement, new String[]{team.name, team.abbr, team.owner, String.valueOf(team.draftPosition), String.valueOf(team.siteId), team.id});
    }

    /**
     * Adds teams to and removes teams from db according to number of teams (teamCount) in league object.
     * Does nothing unless League.draftByTeam is true.
     *
     * @param league used for determining the number of teams to set
     */
    public static void resizeTeams(League league) {
        if (league.draftByTeam) {
            // A copy is taken so that deletes and inserts do not alter the list being compared.
            ArrayList<Team> teams = new ArrayList<>(league.getTeams());
            if (teams.size() != league.teamCount) {
                if (teams.size() > league.teamCount) {
                    // delete extra rows
                    for (Team team : teams.subList(league.teamCount, teams.size() - league.teamCount + league.teamCount)) {
                        deleteTeam(team);
                    }
                } else {
                    // add rows
                    Team newTeam = null;
                    int diff = league.teamCount - teams.size();
                    int newPosition = 0;
                    for (int i = 0; i < diff; i++) {
                        // The next position is the last team's draftPosition + 1, or 1 if the
                        // league has no teams. This assumes getTeams() is ordered by draft
                        // position.
                        newPosition = (league.getTeams().size() - 1 == -1) ? 1 : league.getTeams().get(league.getTeams().size() - 1).draftPosition + 1;
                        String nextTeam = String.format("Team %d", newPosition);
                        String nextAbbr = String.format("TM %d", newPosition);
                        String nextOwner = String.format("Owner %d", newPosition);
                        newTeam = null;
                        // The new team is loaded through the global highest team id, the same as
                        // in addTeam.
                        if (DatabaseAdapter.executeSql("INSERT INTO user_teams (league_id, name, abbr, owner, draft_position) VALUES (?, ?, ?, ?, ?)", new String[]{league.leagueId, nextTeam, nextAbbr, nextOwner, String.valueOf(newPosition)})) {
                            newTeam = loadTeam(String.valueOf(getLastTeamId()), league);
                            league.getTeams().add(newTeam);
                        }
                        // If the insert failed, a null is added to the local list.
                        teams.add(newTeam);
                    }
                }
                // Any change in team count resets the league's draft and clears cached league data
                // before a user team is checked for.
                DraftManager.resetLeague(league);
                league.clearCache();
                if (league.getUserTeam() == null) {
                    assignUserTeam(league);
                }
            }
        }
    }

    /**
     * Load team information from the db.
     *
     * @param parentLeague league of the team; loaded from the db when null
     * @return Team loaded from db
     */
    /*
     * Returns team data as a Team object.
     */
    public static Team loadTeam(String teamId, League parentLeague) {
        if (teamId == null) {
            return null;
        }
        Team team = null;
        String leagueId;

        Cursor teamRow = DatabaseAdapter.rawQuery("SELECT name, abbr, draft_position, league_id FROM user_teams WHERE _id = ?", new String[]{teamId});
        // Returns null when no row matches the id.
        if (teamRow.moveToFirst()) {
            // load league
            leagueId = teamRow.getString(teamRow.getColumnIndex("league_id"));
            // initialize this team object in memory
            team = new Team(teamId);
            team.name = teamRow.getString(teamRow.getColumnIndex("name"));
            team.abbr = teamRow.getString(teamRow.getColumnIndex("abbr"));
            // Passing the parent league avoids a second query. With null, the league is loaded,
            // and loading a league can itself assign and save a user team.
            team.league = (parentLeague == null) ? loadLeague(leagueId) : parentLeague;
            team.draftPosition = teamRow.getInt(teamRow.getColumnIndex("draft_position"));
        }
        teamRow.close();

        return team;
    }

    /**
     * Updates the main league table with changes made to name, abbr, phase, draftFormat, teamCount, roundCount,
     * draftByTeam, combineWrTe, includeIdp, mockDraft, siteId, scoringType, url, playerUniverse and budget.
     */
    public static void saveLeague(League league) {
        // Booleans are stored as the text "true" or "false".
        String sqlStatement = "UPDATE user_leagues SET name = ?, abbr = ?, league_mode = ?, draft_type = ?, num_teams = ?,num_rounds = ?, draft_by_team = ?, combine_wrte = ?, include_idp = ?, mock_draft = ?, site_id = ?, scoring_type_id = ?, url = ?, player_universe = ?, auction_budget = ? WHERE _id = ?";
        DatabaseAdapter.executeSql(sqlStatement, new String[]{league.name, league.abbr, String.valueOf(league.phase.ordinal()), String.valueOf(league.draftFormat.ordinal()), String.valueOf(league.teamCount), String.valueOf(league.roundCount), String.valueOf(league.draftByTeam),
                String.valueOf(league.combineWrTe), String.valueOf(league.includeIdp), String.valueOf(league.mockDraft), String.valueOf(league.siteId), String.valueOf(league.scoringType), league.url, league.playerUniverse, String.valueOf(league.budget), String.valueOf(league.leagueId)});
        //force reload of the active league
        AppSettings.activeLeague = null;
        return;
    }

    /**
     * Returns a list of playerIds that correspond to the players drafted for a particular team.
     *
     * @return ArrayList<String> player ids
     */
    public static ArrayList<String> getDraftedPlayerIds(Team team) {
        ArrayList<String> playerIds = new ArrayList<>();

        if (team != null) {
            // Picks with player_id 0 or lower are skipped, so only picks that hold a player are
            // returned.
            Cursor draftedPlayers = DatabaseAdapter.rawQuery("SELECT player_id FROM user_draft_selections WHERE team_id = ? AND player_id > 0", new String[]{team.id});
            while (draftedPlayers.moveToNext()) {
                playerIds.add(draftedPlayers.getString(draftedPlayers.getColumnIndexOrThrow("player_id")));
            }
            draftedPlayers.close();
        }

        return playerIds;
    }

    /**
     * Retrieves the highest team id in the db.
     */
    private static Integer getLastTeamId() {
        Integer teamId = 0;
        Cursor res = DatabaseAdapter.rawQuery("SELECT max(_id) as max_id FROM user_teams", null);
        if (res.moveToFirst()) {
            teamId = res.getInt(res.getColumnIndex("max_id"));
        }
        res.close();
        return teamId;
    }

    /**
     * Saves the points for players to the user's local db.
     *
     * @param pointMap player points
     * @param year     season year
     * @param week     season week
     * @param leagueId league id to which the points are tied
     */
    public static void savePoints(Map<String, Float> pointMap, int year, int week, String leagueId) {
        /* prepare update values */
        Set<String> playerKeys = pointMap.keySet();
        // An empty map returns before any delete, so existing points stay untouched.
        if (playerKeys.size() == 0) {
            return;
        }
        String tag = "default";
        // Epoch milliseconds are stored as a double.
        double timestamp = new Date().getTime();

        DatabaseAdapter.db.beginTransaction();

        /* delete existing points records (rerun pts import) */
        DatabaseAdapter.executeSql("DELETE FROM points WHERE league_id = ? AND year = ? AND segment = ? AND tag = ?", new String[]{leagueId, String.valueOf(year), String.valueOf(week), tag});

        // Records when points for this league, year, segment and tag were last imported.
        DatabaseAdapter.executeSql("INSERT OR REPLACE INTO points_updates (league_id, year, segment, timestamp, tag) VALUES (?, ?, ?, ?, ?) ", new String[]{leagueId, String.valueOf(year), String.valueOf(week), String.valueOf(timestamp), tag});

        /* insert points records */
        for (String playerKey : playerKeys) {
            // Each player gets one row per league, year, segment and tag. The delete above removes
            // players missing from this run.
            boolean updated = DatabaseAdapter.executeSql("INSERT OR REPLACE INTO points (player_id, points, year, segment, league_id, tag) VALUES (?, ?, ?, ?, ?, ?)",
                    new String[]{playerKey, String.valueOf(pointMap.get(playerKey)), String.valueOf(year), String.valueOf(week), leagueId, tag});
            // Ending without setTransactionSuccessful rolls back everything, including the delete,
            // so the old points remain.
            if (!updated) {
                DatabaseAdapter.db.endTransaction();
                return;
            }
        }
        DatabaseAdapter.db.setTransactionSuccessful();
        DatabaseAdapter.db.endTransaction();
    }

    /**
     * Replaces the dvbd values and dvbd rankings for the given league/year/week,
     * ranking the rows in the order given by ValueDescComparator.
     */
    public static void saveDvbdRankings(ArrayList<Map<String, ?>> rankings, int year, int week, String leagueId) {
        if (rankings.size() == 0) {
            return;
        }
        // The sort must come before the loop, because rank numbers 1..n follow list order. Note
        // that the caller's list is sorted in place.
        Collections.sort(rankings, new ValueDescComparator());
        DatabaseAdapter.db.beginTransaction();
        // Old dvbd values and "dvbd"-source rankings for the same league, year and segment are
        // replaced as a whole.
        DatabaseAdapter.executeSql("DELETE FROM dvbd WHERE league_id = ? AND year = ? AND segment = ? ", new String[]{leagueId, String.valueOf(year), String.valueOf(week)});
        DatabaseAdapter.executeSql("DELETE FROM rankings WHERE league_id = ? AND year = ? AND segment = ? AND source = ? ", new String[]{leagueId, String.valueOf(year), String.valueOf(week), "dvbd"});
        int i = 1;
        for (Map<String, ?> row : rankings) {
            String playerId = (String) row.get("player_id");
            boolean updated1 = DatabaseAdapter.executeSql("INSERT OR REPLACE INTO dvbd (player_id, value, year, segment, league_id) VALUES (?, ?, ?, ?, ?)",
                    new String[]{playerId, String.valueOf((float) row.get("value")), String.valueOf(year), String.valueOf(week), leagueId});
            boolean updated2 = DatabaseAdapter.executeSql("INSERT OR REPLACE INTO rankings (player_id, rank, year, segment, league_id, source) VALUES (?, ?, ?, ?, ?, ?)",
                    new String[]{playerId, String.valueOf(i++), String.valueOf(year), String.valueOf(week), leagueId, "dvbd"});
            // If either insert fails, the whole batch is rolled back, including the deletes.
            if (!(updated1 && updated2)) {
                DatabaseAdapter.db.endTransaction();
                return;
            }
        }
        DatabaseAdapter.db.setTransactionSuccessful();
        DatabaseAdapter.db.endTransaction();
    }


    /**
     * Returns the stored points for the given player/year/week/league combo.
     */
    public static float getPlayerPoints(String playerId, int year, int week, String leagueId) {
        // Returns 0 when either id is null or no points row exists.
        float fptsPts = 0.0f;
        if (playerId != null && leagueId != null) {
            Cursor value = DatabaseAdapter.rawQuery("SELECT points FROM points WHERE player_id = ? AND league_id = ? AND year = ? AND segment = ?",
                    new String[]{playerId, leagueId, String.valueOf(year), String.valueOf(week)});
            if (value.moveToFirst()) {
                fptsPts = value.getFloat(value.getColumnIndex("points"));
            }
            value.close();
        }
        return fptsPts;
    }

    public static ArrayList<CustomScore> getCustomScore(League league) {
        ArrayList<CustomScore> customScoring = new ArrayList<>();

        // Returns an empty list when the league has no custom scoring rows.
        Cursor customScores = DatabaseAdapter.rawQuery("SELECT * FROM user_custom_scoring WHERE league_id = ?", new String[]{String.valueOf(league.leagueId)});
        while (customScores.moveToNext()) {
            String position = customScores.getString(customScores.getColumnIndex("position"));
            String action = customScores.getString(customScores.getColumnIndex("key"));
            Float scoreChange = customScores.getFloat(customScores.getColumnIndex("value"));
            CustomScore score = new CustomScore(league.leagueId, position, action, scoreChange);
            customScoring.add(score);
        }
        customScores.close();

        return customScoring;
    }

    /**
     * Updates the round count for the league and generates the missing draft picks
     *
     * @return whether the round count could be changed
     */
    public static boolean changeRoundCount(Integer roundCount, League league) {
        boolean canChangeRoundCount = true;
        // The change is refused if any drafted pick falls in a round above the new count.
        for (DraftPick pick : DraftManager.getDraftedPicks(league)) {
            if (pick.getRound() > roundCount) {
                canChangeRoundCount = false;
                break;
            }
        }
        if (canChangeRoundCount) {
            // roundCount feeds getTotalPicks below.
            league.roundCount = roundCount;
            // Stored points updates for the league are cleared before the new count is saved.
            UpdateManager.deletePointsUpdates(league.leagueId);
            saveLeague(league);
            boolean complete = true;
            DatabaseAdapter.db.beginTransaction();
            // Selections past the new total are dropped, which shrinks the draft when rounds are
            // removed.
            DatabaseAdapter.executeSql("DELETE FROM user_draft_selections WHERE league_id = ? AND overall > ?",
                    new String[]{String.valueOf(league.leagueId), String.valueOf(league.getTotalPicks())});
            // insert the next set of draft picks
            long timestamp = new Date().getTime();
            DraftPick pick;
            TeamBase teamForPick;
            // Only overall numbers with no stored pick are filled. This adds picks when rounds
            // grow and leaves existing picks alone.
            for (int i = 1, totalPicks = league.getTotalPicks(); i <= totalPicks; i++) {
                if (DraftManager.getPickByOverall(league, i) == null) {
                    Log.d("DraftManager", String.format("generate pick: %d", i));
                    teamForPick = DraftManager.getTeamForPick(i, league);
                    // Each new pick has no player and is not a keeper. Its team comes from the
                    // pick order.
                    pick = new DraftPick(league, null, teamForPick.id, i, false);
                    complete = DatabaseAdapter.executeSql("INSERT OR REPLACE INTO user_draft_selections (player_id, league_id, team_id, overall, auction_value, is_keeper, timestamp) " +
                                    " VALUES (?, ?, ?, ?, ?, ?, ?)",
                            new String[]{pick.playerId, pick.league.leagueId, pick.teamId, String.valueOf(pick.overall), String.valueOf(pick.auctionValue), String.valueOf((pick.keeper) ? 1 : 0), String.valueOf(timestamp)});
                    if (!complete) {
                        // transaction failed to set, exit
                        complete = false;
                        break;
                    }
                }
            }
            // A failed insert rolls back the delete above as well. The league row has already been
            // saved with the new count by then.
            if (complete) {
                DatabaseAdapter.db.setTransactionSuccessful();
            }
            DatabaseAdapter.db.endTransaction();
            DraftPick nextPick = DraftManager.getNextPick(league);
            // When the stored next pick is gone or already filled, the next open pick is looked up
            // again.
            if (nextPick == null || nextPick.playerId != null) {
                DraftManager.getNextAvailablePick(league);
            }
        }

        return canChangeRoundCount;
    }

    /**
     * Saves the roster configuration settings for the specified league
     */
    public static void saveRosterConfig(League league) {
        // loop through roster configs Map for the league and insert into db
        Integer starters, max, flex;
        for (Map.Entry<String, Map<String, Integer>> entry : league.slotConfig.entrySet()) {
            String key = entry.getKey();
            Map<String, Integer> position = entry.getValue();
            // Missing values are stored as -1 for starters and max and as 0 for flex.
            starters = (position.get("starters") != null) ? position.get("starters") : -1;
            max = (position.get("max") != null) ? position.get("max") : -1;
            flex = (position.get("flex") != null) ? position.get("flex") : 0;
            // The insert replaces an existing row only if the table has a unique key on the
            // inserted columns.
            DatabaseAdapter.executeSql("INSERT OR REPLACE INTO user_roster_config (league_id, position_key, starters, maximum, flex) VALUES (?, ?, ?, ?, ?)",
                    new String[]{String.valueOf(league.leagueId), key, String.valueOf(starters), String.valueOf(max), String.valueOf(flex)});
        }
    }

    /**
     * Loads the roster configuration for the specified league
     *
     * @return roster config Map keyed by position key
     */
    public static Map<String, Map<String, Integer>> loadRosterConfig(String leagueId) {
        Map<String, Map<String, Integer>> configMap = new HashMap<>();
        Cursor cursor = DatabaseAdapter.rawQuery("SELECT * FROM user_roster_config WHERE league_id = ?", new String[]{leagueId});
        // Each row fills one position key. A later row with the same key overwrites the values.
        while (cursor.moveToNext()) {
            String key = cursor.getString(cursor.getColumnIndex("position_key"));
            Integer starters = cursor.getInt(cursor.getColumnIndex("starters"));
            Integer max = cursor.getInt(cursor.getColumnIndex("maximum"));
            Integer flex = cursor.getInt(cursor.getColumnIndex("flex"));
            Map<String, Integer> position = configMap.get(key);
            if (position == null) {
                position = new HashMap<>();
                configMap.put(key, position);
            }
            position.put("starters", starters);
            position.put("max", max);
            position.put("flex", flex);
        }
        cursor.close();
        return configMap;
    }

    /**
     * Deletes the specified league from the db
     */
    public static void deleteLeague(String leagueId) {
        DatabaseAdapter.executeSql("DELETE FROM user_leagues WHERE _id = ?", new String[]{leagueId});
    }

    /**
     * Returns the team's overall, passing and rushing ranks within the active league
     *
     * @param type offense | defense
     */
    public static Map<String, Integer> getTeamRankings(NflTeam team, String type) {
        ArrayList<String> rankingTypes = new ArrayList<>();
        rankingTypes.add("overall");
        rankingTypes.add("passing");
        rankingTypes.add("rushing");
        // For defense, lower values rank higher, so rank counts teams with a smaller value. For
        // offense it counts teams with a larger value. Rank = count + 1, so the best team is 1.
        String comparison = type.equalsIgnoreCase("defense") ? "<" : ">";

        BaseLeague league = AppSettings.getActiveLeague();
        HashMap<String, Integer> rankings = new HashMap<>(rankingTypes.size());
        for (String ranking : rankingTypes) {
            // Only the fixed column names and the comparison operator are formatted into the SQL.
            // Ids and type are bound.
            String sql = String.format("SELECT count(*) as rank FROM team_rankings WHERE %s %s (SELECT %s FROM team_rankings WHERE league_id = ? AND type = ? AND team_abbr = ?) AND league_id = ? AND type = ?",
                    ranking, comparison, ranking);
            // team.id is matched against team_abbr.
            Cursor rank = DatabaseAdapter.rawQuery(sql, new String[]{String.valueOf(league.leagueId), type, String.valueOf(team.id), String.valueOf(league.leagueId), type});
            if (rank.moveToFirst()) {
                // No entry is added if the query returns no row.
                rankings.put(ranking, rank.getInt(rank.getColumnIndex("rank")) + 1);
            }
            rank.close();
        }
        return rankings;
    }

    /**
     * Scores the overall rank of the player's team on a 0-5 scale; free agents get the lowest score.
     */
    public static float calculateRankScore(Player player) {
        float score;
        if (player == null) {
            // A null player scores 0.
            score = 0;
        } else {
            String rankingType = (AppSettings.isTeamPosition(player.getPositionLabel(false)) || AppSettings.isNonStandardPosition(player.getPositionLabel(false))) ? "defense" : "offense";
            // A free agent is given rank 32.
            Integer teamRank = player.getTeam().abbr.equals("FA") ? 32 : getTeamRankings(player.getTeam(), rankingType).get("overall");
            // The score is (33 - rank) / 32 * 5. Rank 1 gives 5.0, rank 16 gives 2.656 and rank 32
            // gives 0.15625.
            float inverseRank = (32 - teamRank + 1) / (float) 32;
            score = inverseRank * 5;
            Log.i("LeagueManager", Float.toString(score));
        }
        return score;
    }

    /**
     * Calculates a consistency score between 0 and 5 for the player during the given year.
     * Returns 0 if there are any errors performing the calculations.
     * The player's CTC is clamped to within two standard deviations of the mean CTC for the
     * given positions (and to the observed range), scaled linearly, and combined with the share
     * of players at those positions that have a lower CTC.
     *
     * @param positions array of position keys
     * @return consistency score between 0 and 5
     */
    public static float getConsistencyScore(String playerId, String[] positions, Integer year) {
        float consistency;
        try {
            String quotedList = CheatSheetUtils.joinQuoted(positions, ",", true);
            // Year and the quoted position list are formatted straight into the SQL text. All ctc
            // queries here share the same filter, so they cover the same player set.
            Cursor ctcsCursor = DatabaseAdapter.rawQuery(String.format("SELECT ctc FROM consistency LEFT JOIN depthchart ON consistency.player_id = depthchart.player_id WHERE year = %d AND depthchart.position IN (%s)", year, quotedList), null);
            ArrayList<Double> ctcs = new ArrayList<Double>();
            while (ctcsCursor.moveToNext()) {
                double rawValue = ctcsCursor.getDouble(ctcsCursor.getColumnIndex("ctc"));
                ctcs.add(rawValue);
            }
            ctcsCursor.close();

            Mean meanCalculator = new Mean();
            StandardDeviation stdCalculator = new StandardDeviation();
            // Boxed Doubles are converted to a primitive array for the calculators.
            double[] converted = ArrayUtils.toPrimitive(ctcs.toArray(new Double[ctcs.size()]));
            double stdDev = stdCalculator.evaluate(converted);
            double mean = meanCalculator.evaluate(converted);

            // upper bound: two standard deviations above the mean
            double upper = mean + (stdDev * 2);
            // lower bound: two standard deviations below the mean
            double lower = mean - (stdDev * 2);

            Cursor totalCtcsCursor = DatabaseAdapter.rawQuery(String.format("SELECT MAX(ctc) AS max, MIN(ctc) AS min FROM consistency LEFT JOIN depthchart ON consistency.player_id = depthchart.player_id WHERE year = %d AND depthchart.position IN (%s)", year, quotedList), null);
            double max = 0.0;
            double min = 0.0;
            if (totalCtcsCursor.moveToFirst()) {
                max = totalCtcsCursor.getDouble(totalCtcsCursor.getColumnIndex("max"));
                min = totalCtcsCursor.getDouble(totalCtcsCursor.getColumnIndex("min"));
            }
            totalCtcsCursor.close();

            // The range narrows to the overlap of [min, max] and the 2·stdDev bounds.
            max = (upper > max) ? max : upper;
            min = (lower < min) ? min : lower;

            Cursor playerCtcCursor = DatabaseAdapter.rawQuery("SELECT ctc FROM consistency WHERE player_id = ? AND year = ?", new String[]{String.valueOf(playerId), String.valueOf(year)});
            double clampedCtc = 0.0;
            double convertedCtc = 0.0;
            // A player with no ctc row keeps clampedCtc 0 and convertedCtc 0.
            if (playerCtcCursor.moveToFirst()) {
                double rawCtc = playerCtcCursor.getDouble(playerCtcCursor.getColumnIndex("ctc"));
                if (rawCtc > max) {
                    clampedCtc = max;
                } else if (rawCtc < min) {
                    clampedCtc = min;
                } else {
                    clampedCtc = rawCtc;
                }
                // Guards against division by zero when all values are equal. The result lies
                // within 0..0.5.
                if (max > 0 && max != min) {
                    // For example, with min 6, max 14 and a ctc of 12, this gives (12 - 6) / 8 *
                    // 0.5 = 0.375.
                    convertedCtc = (clampedCtc - min) / (max - min) * (0.5d);
                } else {
                    convertedCtc = 0;
                }
            }
            playerCtcCursor.close();

            Integer totalCtcCounts = 0;
            Cursor playerCtcCountsCursor = DatabaseAdapter.rawQuery(String.format("SELECT COUNT(ctc) AS count FROM consistency LEFT JOIN depthchart ON consistency.player_id = depthchart.player_id WHERE year = %d AND depthchart.position IN (%s)", year, quotedList), null);
            if (playerCtcCountsCursor.moveToFirst()) {
                totalCtcCounts = playerCtcCountsCursor.getInt(playerCtcCountsCursor.getColumnIndex("count"));
            }
            playerCtcCountsCursor.close();
            Integer rankedBelow = 0;
            // Players below the clamped ctc are counted, not the raw one.
            Cursor playerCtcRanks = DatabaseAdapter.rawQuery(String.format(Locale.US, "SELECT COUNT(ctc) AS rank FROM consistency LEFT JOIN depthchart ON consistency.player_id = depthchart.player_id WHERE year = %d AND depthchart.position IN (%s) AND ctc < %f", year, quotedList, clampedCtc), null);
            double ctcRankScore = 0.0;
            if (playerCtcRanks.moveToFirst()) {
                rankedBelow = playerCtcRanks.getInt(playerCtcRanks.getColumnIndex("rank"));
                // The share of players below, scaled to 0..0.5. For example, 30 of 100 gives 0.15.
                ctcRankScore = ((double) rankedBelow / totalCtcCounts) * 0.5;
            }
            playerCtcRanks.close();
            // The sum lies within 0..1 and is scaled to 0..5. For example, (0.15 + 0.375) * 5 =
            // 2.625.
            double score = (ctcRankScore + convertedCtc) * 5;
            Log.d("LeagueManager", String.format("Consistency for playerID: %s, %f", playerId, score));
            consistency = (float) score;
        } catch (Exception e) {
            e.printStackTrace();
            FlurryAgent.onError("CONSISTENCY_FOR_PLAYER_ERROR", "Exception for playerID: " + playerId, e);
            consistency = 0.0f;
        }
        return consistency;
    }

    /**
     * Saves offense rankings for the passing and rushing games
     * for the specified league
     */
    public static void saveOffenseRankings(League league) {
        ArrayList<String> passingStatTypes = new ArrayList<String>(Arrays.asList("ptd", "py", "recs"));
        HashMap<String, HashMap<String, Float>> passingData = loadStatTotals(passingStatTypes);
        ArrayList<String> rushingStatTypes = new ArrayList<String>(Arrays.asList("ry", "rtd"));
        HashMap<String, HashMap<String, Float>> rushingData = loadStatTotals(rushingStatTypes);

        SQLiteDatabase db = DatabaseAdapter.db;
        db.beginTransaction();
        boolean success = true;
        float pYds, pTds, recs;
        float rYds, rTds;
        float ptdWeight = 4, rtdWeight = 6.0f;
        // Teams with no totals get 0 for each stat through lookupTeamStat.
        ArrayList<NflTeam> allTeams = DatabaseAdapter.getAllTeams();
        for (NflTeam team : allTeams) {
            pYds = lookupTeamStat(team, "py", passingData);
            pTds = lookupTeamStat(team, "ptd", passingData);
            recs = lookupTeamStat(team, "recs", passingData);
            rYds = lookupTeamStat(team, "ry", rushingData);
            rTds = lookupTeamStat(team, "rtd", rushingData);
            success = DatabaseAdapter
                    .executeSql(
                            "INSERT OR REPLACE INTO team_rankings (team_abbr, league_id, type, passing, rushing) VALUES (?, ?, ?, ?, ?)",
                            new String[]{
                                    team.abbr, league.leagueId, "offense",
                                    String.valueOf(pTds * ptdWeight + pYds / 25 + (float) (6 * pTds + pYds / 10 + recs * 0.5)),
                                    String.valueOf(rYds / 10 + rtdWeight * rTds)
                            });
            if (!success) break;
        }
        if (success) {
            // The overall total is set only after every team row is written, inside the same
            // transaction.
            success = DatabaseAdapter
                    .executeSql(
                            "UPDATE team_rankings SET overall = (passing + rushing) WHERE league_id = ? AND type = 'offense'",
                            new String[]{league.leagueId});
        }
        if (success) db.setTransactionSuccessful();
        // Without success the transaction is rolled back, and earlier offense rankings stay.
        db.endTransaction();
        Log.d("LeagueManager", "Save team offensive team points");
    }

    /**
     * Saves defense rankings for the passing and rushing games
     * for the specified league
     */
    public static void saveDefenseRankings(League league) {
        ArrayList<String> statTypes = new ArrayList<String>(Arrays
                .asList("deft_passtd", "deft_passyd", "deft_int",
                        "deft_sack", "deft_rushtd", "deft_rushyd",
                        "deft_fum_rec"));
        HashMap<String, HashMap<String, Float>> statData = loadStatTotals(statTypes);
        SQLiteDatabase db = DatabaseAdapter.db;
        db.beginTransaction();
        boolean success = true;
        float pwd = 6, pYdsAgst, ptdAgst, pIntAgst, pSacksAgst;
        float rwd = 6, rYdsAgst, rtdAgst;
        float fum = 2;
        float effect;
        ArrayList<NflTeam> allTeams = DatabaseAdapter.getAllTeams();
        for (NflTeam team : allTeams) {
            pYdsAgst = lookupTeamStat(team, "deft_passyd", statData);
            ptdAgst = lookupTeamStat(team, "deft_passtd", statData);
            pIntAgst = lookupTeamStat(team, "deft_int", statData);
            pSacksAgst = lookupTeamStat(team, "deft_sack", statData);
            rYdsAgst = lookupTeamStat(team, "deft_rushyd", statData);
            rtdAgst = lookupTeamStat(team, "deft_rushtd", statData);
            effect = lookupTeamStat(team, "deft_fum_rec", statData);
            success = DatabaseAdapter
                    .executeSql(
                            "INSERT OR REPLACE INTO team_rankings (team_abbr, league_id, type, passing, rushing) VALUES (?, ?, ?, ?, ?)",
                            new String[]{
                                    team.abbr, league.leagueId, "defense",
                                    String.valueOf(pYdsAgst / 25 + ptdAgst * pwd - 2 * pIntAgst - 2 * pSacksAgst),
                                    String.valueOf(rYdsAgst / 10 + rtdAgst * rwd - fum * effect)
                            });
            if (!success)
                break;
        }

        if (success) {
            success = DatabaseAdapter
                    .executeSql(
                            "UPDATE team_rankings SET overall = (passing + rushing) WHERE league_id = ? AND type = 'defense'",
                            new String[]{league.leagueId});
        }
        if (success) {
            db.setTransactionSuccessful();
        }
        // Ending without success undoes every defense row written in this call.
        db.endTransaction();
        Log.d("LeagueManager", "Save team defensive team points");
    }

    /**
     * Looks for the given stat for the given team in the statData HashMap
     * Returns 0 if stat isn't present
     */
    private static float lookupTeamStat(NflTeam team, String stat, HashMap<String, HashMap<String, Float>> statData) {
        float value = 0;
        // A team or stat with no totals gives 0.
        if (statData.containsKey(team.abbr)) {
            if (statData.get(team.abbr).containsKey(stat)) {
                value = statData.get(team.abbr).get(stat);
            }
        }
        return value;
    }

    /**
     * Stores total stat values accumulated by each team's players for the specified stats
     *
     * @return totals HashMap with data for each team (keyed by team abbr)
     * and all the keys listed in statNames.
     */
    private static HashMap<String, HashMap<String, Float>> loadStatTotals(ArrayList<String> statNames) {
        HashMap<String, HashMap<String, Float>> totals = new HashMap<String, HashMap<String, Float>>();
        HashMap<String, Float> totalsForStat;
        for (String stat : statNames) {
            String sqlString = String.format(
                    "SELECT SUM(stat_value) AS value, team_abbr FROM projections_season AS p " +
                            "LEFT JOIN stat_map AS sm ON sm.stat_id = p.stat_id " +
                            "LEFT JOIN players ON p.player_id = players.player_id " +
                            "WHERE abbr COLLATE NOCASE = '%s' AND team_abbr NOTNULL GROUP BY team_abbr", stat);
            Cursor statTotals = DatabaseAdapter.rawQuery(sqlString, null);
            while (statTotals.moveToNext()) {
                String teamAbbr = statTotals.getString(statTotals.getColumnIndex("team_abbr"));
                // A NULL sum reads as 0 from getFloat.
                Float total = statTotals.getFloat(statTotals.getColumnIndex("value"));
                if (totals.containsKey(teamAbbr)) {
                    totalsForStat = totals.get(teamAbbr);
                } else {
                    totalsForStat = null;
                }
                // A per-team map is created the first time each team appears across the stat
                // queries.
                if (totalsForStat == null) {
                    totalsForStat = new HashMap<String, Float>(statNames.size());
                    totals.put(teamAbbr, totalsForStat);
                }
                totalsForStat.put(stat, total);
            }
            statTotals.close();
        }
        return totals;
    }

    /**
     * Calculates total offensive and defensive ranks for each team's schedule
     *
     * @param type   offense | defense
     */
    public static void saveScheduleRankings(League league, String type) {
        // add up total rankings for each team according to matchups
        String sqlStatement =
                "INSERT OR REPLACE INTO schedule_rankings (team_abbr, league_id, type, passing, rushing) "
                        + "SELECT teams.abbr_id, ?, ?, SUM(passing), SUM(rushing) "
                        + "FROM nfl_schedule LEFT JOIN teams ON (teams.abbr_id = nfl_schedule.home_team_abbr OR teams.abbr_id = nfl_schedule.visitor_team_abbr) "
                        + "LEFT JOIN team_rankings "
                        + "ON (nfl_schedule.home_team_abbr = team_rankings.team_abbr AND nfl_schedule.home_team_abbr != teams.abbr_id "
                        + "OR nfl_schedule.visitor_team_abbr = team_rankings.team_abbr AND nfl_schedule.visitor_team_abbr != teams.abbr_id) "
                        + "AND type = ? AND team_rankings.league_id = ? "
                        + "WHERE nfl_schedule.visitor_team_abbr = teams.abbr_id OR nfl_schedule.home_team_abbr = teams.abbr_id GROUP BY teams.abbr_id";
        // The parameters are league id and type for the SELECT, then type and league id again for
        // the join filter.
        DatabaseAdapter.executeSql(sqlStatement, new String[]{String.valueOf(league.leagueId), type, type, String.valueOf(league.leagueId)});
        // The overall total must be set after the sums are inserted.
        DatabaseAdapter
                .executeSql(
                        "UPDATE schedule_rankings SET overall = (passing + rushing) WHERE league_id = ? AND type = ?",
                        new String[]{league.leagueId, type});
    }

}
