/*
 * Records and reads fantasy draft picks in the user_draft_selections and user_draft_status tables,
 * and announces changes with local broadcasts. Each selection row holds a league, an overall slot,
 * a team, a player and a keeper flag; a player_id of 0 or NULL marks an empty slot. Draft-by-team
 * leagues get one empty row per slot up front and keep a stored current pick, while other leagues
 * only hold rows for picks actually made. executeDraftPick writes a pick, then advances that
 * stored pick through getNextPick and getNextAvailablePick; resetPlayer, resetLeague and
 * clearDraft undo picks and rewind it. Auto-drafting repeats autoPickCurrentTeam, which ends in
 * executeDraftPick, until the user's team is due.
 */
package com.quatato.cheatsheetlib.data;

import static com.quatato.cheatsheetlib.data.DatabaseAdapter.db;
import static com.quatato.cheatsheetlib.data.DatabaseAdapter.executeSql;
import static com.quatato.cheatsheetlib.data.DatabaseAdapter.rawQuery;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.rankings.ByScoreComparator;
import com.quatato.cheatsheetlib.rankings.Rankings;
import com.quatato.cheatsheetlib.model.DraftFormat;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.LeagueRank;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.model.PositionRule;
import com.quatato.cheatsheetlib.model.DraftPick;
import com.quatato.cheatsheetlib.model.RankingSort;
import com.quatato.cheatsheetlib.model.RankingType;
import com.quatato.cheatsheetlib.model.Team;
import com.quatato.cheatsheetlib.model.TeamBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Only static methods; all shared state is the database from DatabaseAdapter plus appContext.
 */
public final class DraftManager {

    /**
     * Must be set before any method that sends a broadcast runs, since
     * LocalBroadcastManager.getInstance is called with it.
     */
    public static Context appContext;

    /**
     * Needs a pick with league and a nonzero overall. Writes the row inside one transaction, then,
     * for draft-by-team leagues only, moves the stored current pick and broadcasts. Hidden and
     * rookie picks are written but never move the clock or broadcast.
     */
    public static void executeDraftPick(DraftPick pick) {
        if ((pick == null) || (pick.overall == 0)) {
            Log.e("DraftManager", "DRAFT_ERROR: executeDraftPick attempted without an overall pick value");
            return;
        }

        Date nowDate = new Date();
        // Hidden and rookie picks keep the time already on the pick, so pick.updatedAt must be set
        // for them; normal picks are stamped with the current time.
        long createdAt = (pick.rookie || pick.hidden) ? pick.updatedAt.getTime() : nowDate.getTime();

        db.beginTransaction();

        DraftPick existingPick = null;
        // For a draft-by-team league in a non-auction format, any row already at this overall
        // slot is loaded; otherwise a fresh pick stands in for it.
        if ((!pick.hidden) && (!pick.rookie)) {
            if ((pick.league.draftByTeam) && (pick.league.draftFormat != DraftFormat.auction)) {
                Cursor c = rawQuery("SELECT * FROM user_draft_selections WHERE league_id = ? AND overall = ?", new String[]{String.valueOf(pick.league.leagueId), String.valueOf(pick.overall)});
                existingPick = pickFromCursor(c, pick.league);
                c.close();
            } else {
                existingPick = new DraftPick(pick.league, pick.overall, pick.auctionValue);
            }
            if (existingPick != null) {
                LeagueRank existingRank = new LeagueRank(existingPick);
            }
        }

        // A player can sit in only one slot per league: any earlier slot holding this player is
        // emptied to 0 before the new row is written.
        executeSql("UPDATE user_draft_selections SET player_id = 0 WHERE league_id = ? AND player_id = ?",
                new String[]{String.valueOf(pick.league.leagueId), pick.playerId});

        // Not drafting by team, the row at this overall is removed so the insert below creates it
        // fresh instead of replacing one generated in advance.
        if (!pick.league.draftByTeam) {
            executeSql("DELETE FROM user_draft_selections WHERE league_id = ? AND overall = ?", new String[]{String.valueOf(pick.league.leagueId), String.valueOf(pick.overall)});
        }

        String query = "INSERT OR REPLACE INTO user_draft_selections (player_id, league_id, team_id, overall, auction_value, is_keeper, timestamp)  VALUES (?, ?, ?, ?, ?, ?, ?)";

        // a league not drafting by team stores no empty pick rows
        if (((!pick.league.draftByTeam) && (pick.playerId == null))
                || !executeSql(query, new String[]{pick.playerId, String.valueOf(pick.league.leagueId), String.valueOf(pick.teamId), String.valueOf(pick.overall), String.valueOf(pick.auctionValue), String.valueOf(pick.keeper ? 1 : 0), String.valueOf(createdAt)})) {
            // Ending without setTransactionSuccessful rolls back the clearing and deleting above,
            // so a failed insert or a null player in a non-team league leaves the table as it was.
            db.endTransaction();
            return;
        }

        db.setTransactionSuccessful();
        db.endTransaction();

        // Only draft-by-team leagues advance the stored current pick and send the drafted
        // broadcast.
        if (pick.league.draftByTeam) {
            // The slot just filled is read back here, so for a pick at the current slot
            // nextPick.playerId is now set.
            DraftPick nextPick = getNextPick(pick.league);
            if (pick.hidden || pick.rookie) {
                return;
            }
            // No next pick means the draft is over; with 120 total picks the status becomes 121,
            // which getNextPick then reads as finished.
            if (nextPick == null) {
                query = "UPDATE user_draft_status SET current_pick = ? WHERE league_id = ?";
                int currentPick = pick.league.getTotalPicks() + 1;
                executeSql(query, new String[]{String.valueOf(currentPick), String.valueOf(pick.league.leagueId)});
            } else {
                // The current slot now holds a player, so the clock walks forward past it and any
                // filled slots after it, and that method saves the new status.
                if (nextPick.playerId != null) {
                    getNextAvailablePick(pick.league);
                }
            }

            // The broadcast needs the player row; an unknown id sends nothing although the pick is
            // already stored.
            Player p = DatabaseAdapter.getPlayerById(pick.playerId);

            if (p != null) {
                Log.d("sender", "Broadcasting message");

                Intent intent = new Intent("kDraftPickNotification");
                intent.putExtra("playerID", p.playerId);
                intent.putExtra("pickOverall", pick.overall);
                // The team name line is added only when the pick resolves to a team.
                if (pick.getTeam() != null) {
                    intent.putExtra("message", String.format("DRAFTED\n%s   %s - %s\n%s", p.getFullName(), p.getTeam().abbr, p.getPositionLabel(false), pick.getTeam().name));
                } else {
                    intent.putExtra("message", String.format("DRAFTED\n%s   %s - %s", p.getFullName(), p.getTeam().abbr, p.getPositionLabel(false)));
                }
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
            }
        }
    }

    /**
     * Tells listeners that all picks of the league were reset, carrying the league id.
     */
    private static void broadcastLeagueReset(League league) {
        Log.d("sender", "Broadcasting message");

        Intent intent = new Intent("kResetLeagueNotification");
        intent.putExtra("leagueID", league.leagueId);
        intent.putExtra("message", String.format("RESET Picks"));
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
    }

    /**
     * Creates one empty row per overall slot, 1 through getTotalPicks(), each assigned to the team
     * getTeamForPick gives, all with the same timestamp.
     */
    public static void generateDraftPicks(League league) {
        DraftPick pick;
        TeamBase t;
        long now = (new Date()).getTime();

        String query = "INSERT OR REPLACE INTO user_draft_selections (player_id, league_id, team_id, overall, auction_value, is_keeper, timestamp)  VALUES (?, ?, ?, ?, ?, ?, ?)";

        int totalPicks = league.getTotalPicks();
        db.beginTransaction();
        for (int i = 1; i <= totalPicks; i++) {
            Log.d("DraftManager", String.format("generate pick: %d", i));
            t = getTeamForPick(i, league);
            pick = new DraftPick(league, null, t.id, i, false);
            // A single failed insert ends the transaction without success, so either every slot is
            // created or none is.
            if (!executeSql(query, new String[]{pick.playerId, pick.league.leagueId, pick.teamId, String.valueOf(pick.overall), String.valueOf(pick.auctionValue), String.valueOf(pick.keeper ? 1 : 0), String.valueOf(now)})) {
                db.endTransaction();
                return;
            }
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Gives the 1-based round of an overall pick. With 10 teams: pick 7 gives 1, pick 20 divides
     * evenly to 2, pick 21 gives 21 / 10 + 1 = 3. Any value up to teamCount, including 0, gives
     * round 1.
     */
    public static Integer roundForPick(Integer i, Integer teamCount) {
        Integer rd = -1;
        if (i <= teamCount) {
            rd = 1;
        } else if ((i % teamCount) == 0) {
            rd = i / teamCount;
        } else {
            rd = (i / teamCount) + 1;
        }
        return rd;
    }

    /**
     * Builds a pick from the cursor's current row. A cursor still before its first row is moved to
     * the first row, and an empty one gives null; a cursor already positioned by the caller's
     * moveToNext loop is read where it stands.
     */
    private static DraftPick pickFromCursor(Cursor cursor, League league) {
        DraftPick pick = null;
        if (cursor.getPosition() == -1) {
            if (!cursor.moveToFirst()) {
                return pick;
            }
        }

        String playerId = cursor.getString(cursor.getColumnIndex("player_id"));
        // An emptied slot stores 0, which is turned into a null player so callers treat 0 and NULL
        // alike.
        if ((playerId != null) && (playerId.equals("0"))) {
            playerId = null;
        }
        String teamId = cursor.getString(cursor.getColumnIndex("team_id"));
        Integer overall = cursor.getInt(cursor.getColumnIndex("overall"));
        boolean isKeeper = cursor.getInt(cursor.getColumnIndex("is_keeper")) == 1;
        float auctionValue = cursor.getFloat(cursor.getColumnIndex("auction_value"));
        // The stored timestamp is Date.getTime() milliseconds, as every writer stores it.
        Date createdAt = new Date(cursor.getLong(cursor.getColumnIndex("timestamp")));

        pick = new DraftPick(league, playerId, teamId, overall, isKeeper);
        pick.auctionValue = auctionValue;
        pick.updatedAt = createdAt;

        return pick;
    }

    /**
     * Gives the first row holding this player in the league, or null if the player is undrafted.
     */
    public static DraftPick getPickByPlayer(String playerId, League league) {
        String query = "SELECT * FROM user_draft_selections WHERE player_id = ? AND league_id = ?";
        Cursor c = rawQuery(query, new String[]{String.valueOf(playerId), String.valueOf(league.leagueId)});

        DraftPick pick = pickFromCursor(c, league);

        c.close();
        return pick;
    }

    /**
     * Returns null when no row exists at that overall, which for non-team leagues is any slot not
     * yet picked.
     */
    public static DraftPick getPickByOverall(League league, Integer overall) {
        String query = "SELECT player_id, team_id, overall, auction_value, is_keeper, timestamp FROM user_draft_selections WHERE league_id = ? AND overall = ?";
        Cursor c = rawQuery(query, new String[]{String.valueOf(league.leagueId), String.valueOf(overall)});

        DraftPick pick = null;
        if (c.moveToFirst()) {
            pick = pickFromCursor(c, league);
        }

        c.close();
        return pick;
    }

    /**
     * A league with no status row reads as 0, which getNextPick treats as pick 1.
     */
    public static Integer getCurrentPick(League league) {
        String query = "SELECT current_pick FROM user_draft_status WHERE league_id = ?";
        Cursor c = rawQuery(query, new String[]{String.valueOf(league.leagueId)});

        Integer pickNum = 0;
        if (c.moveToFirst()) {
            pickNum = c.getInt(c.getColumnIndex("current_pick"));
        }

        c.close();
        return pickNum;
    }

    /**
     * Draft-by-team non-auction leagues read the stored current pick, so it returns null once the
     * draft is past the end or the final slot is filled. Other leagues have no pre-created rows, so
     * the next pick is simply max(overall) + 1 with no team.
     */
    public static DraftPick getNextPick(League league) {
        // fetch the pick number
        // look up the individual pick by overall
        DraftPick pick = null;

        if ((league.draftByTeam) && (league.draftFormat != DraftFormat.auction)) {
            Integer pickValue = getCurrentPick(league);
            Integer totalPicks = league.getTotalPicks();
            // A status past the last slot is what executeDraftPick writes when the draft ends.
            if (pickValue > totalPicks) {
                pick = null;
            } else if (pickValue > 0) {
                pick = getPickByOverall(league, pickValue);
            } else {
                pick = getPickByOverall(league, 1);
            }
            // When the current pick is the last slot and it is filled there is nothing left to
            // pick.
            if ((pick != null) && (pick.overall.intValue() == totalPicks.intValue()) && (pick.playerId != null)) {
                pick = null;
            }
        } else {
            // With no rows, max(overall) yields NULL, getInt reads it as 0 and the next pick is
            // overall 1; with picks up to 37 it is 38.
            Cursor c = DatabaseAdapter.rawQuery("SELECT max(overall) as max_overall FROM user_draft_selections WHERE league_id = ?", new String[]{String.valueOf(league.leagueId)});

            Integer maxOverall = 0;
            if (c.moveToFirst()) {
                maxOverall = c.getInt(c.getColumnIndex("max_overall"));
            }

            c.close();

            Integer nextOverall = maxOverall + 1;
            pick = new DraftPick(league, null, null, nextOverall, false);
        }

        return pick;
    }

    /**
     * For draft-by-team non-auction leagues, this returns the team's first empty slot at or after
     * the current pick, or null if the team has none left.
     */
    public static DraftPick getNextPickForTeam(Team team, League league) {
        // For other leagues the league-wide next pick is returned unchanged, team or not.
        DraftPick nextPickForTeam = getNextPick(league);
        if ((nextPickForTeam != null) && (league.draftByTeam) && (league.draftFormat != DraftFormat.auction)) {
            int nextPickOverall = nextPickForTeam.overall;
            ArrayList<DraftPick> teamPicks = getTeamPicks(team, league);
            nextPickForTeam = null;
            // Team picks come ordered by overall, so the first empty one at or after the current
            // pick is the team's earliest open slot.
            for (int i = 0; i < teamPicks.size(); i++) {
                DraftPick p = teamPicks.get(i);
                if ((p.overall >= nextPickOverall) && (p.playerId == null)) {
                    nextPickForTeam = p;
                    break;
                }
            }
        }
        return nextPickForTeam;
    }

    /**
     * Walks the sorted drafted picks and moves past every consecutive filled slot after the
     * current one. With current pick 5 and picks 6 and 7 filled, it lands on 8 and sets
     * keepersSkipped. The result is saved as the draft status. A finished draft has no next pick
     * and gives null.
     */
    public static DraftPick getNextAvailablePick(League league) {
        // Callers reach this when the current slot already holds a player, so the scan starts one
        // past it.
        DraftPick nextAvailablePick = getNextPick(league);
        if (league.draftByTeam && (nextAvailablePick != null)) {
            int nextPickOverall = nextAvailablePick.overall;
            ArrayList<DraftPick> draftedPicks = getDraftedPicks(league);
            // The scan only advances on consecutive overalls, so it depends on the picks being in
            // ascending overall order.
            Collections.sort(draftedPicks);
            int expectedPickOverall = nextPickOverall + 1;
            boolean keepersSkipped = false;
            for (DraftPick pick : draftedPicks) {
                if (pick.overall == expectedPickOverall) {
                    expectedPickOverall++;
                }
            }
            keepersSkipped = expectedPickOverall > nextPickOverall + 1;
            // Landing beyond teamCount times roundCount means every remaining slot is filled, so
            // no pick is returned.
            int maxPickCheck = league.teamCount * league.roundCount;
            if (expectedPickOverall <= maxPickCheck) {
                nextAvailablePick = getPickByOverall(league, expectedPickOverall);
                // getPickByOverall reads a pre-created row here; a missing row would leave this
                // null.
                nextAvailablePick.keepersSkipped = keepersSkipped;
                Log.d("DraftManager", String.format("Next Available Pick: team: %s | rd: %d | ovr: %d", nextAvailablePick.getTeam().name, nextAvailablePick.getRound(), nextAvailablePick.overall));
            } else {
                nextAvailablePick = null;
            }
        }
        // Runs for every league type; a null result leaves the stored status as it was.
        saveDraftStatus(nextAvailablePick);
        return nextAvailablePick;
    }

    /**
     * Stores the current pick as is, without skipping filled slots the way getNextAvailablePick
     * does.
     */
    public static DraftPick getAndStoreNextPick(League league) {
        DraftPick nextPick = getNextPick(league);
        saveDraftStatus(nextPick);
        return nextPick;
    }

    /**
     * A null pick writes nothing, leaving the stored status unchanged.
     */
    public static void saveDraftStatus(DraftPick pick) {
        if (pick != null) {
            // seconds_remaining is always written as -1.
            String insertStatsQuery = "INSERT OR REPLACE INTO user_draft_status (league_id, current_pick, seconds_remaining) VALUES (?, ?, ?)";
            executeSql(insertStatsQuery, new String[]{String.valueOf(pick.league.leagueId), String.valueOf(pick.overall), "-1"});
        }
    }

    /**
     * Maps an overall pick to the team in that draft position, or null if none is found.
     */
    public static Team getTeamForPick(Integer pick, League league) {
        Team retVal = null;
        int draftPosition = -1;

        int totalTeams = league.teamCount;
        switch (league.draftFormat) {
            case snake:     // 1, 2, 3, 3, 2, 1, 1
                // Even rounds of a snake draft run in reverse. With 3 teams, pick 4 is round 2,
                // remainder 1, so position 3 - 1 = 2; pick 6 has remainder 0, so position 0.
                if ((int) (roundForPick(pick, totalTeams)) % 2 == 0) {
                    int remainder = pick % totalTeams;
                    if (remainder > 0) {
                        draftPosition = totalTeams - remainder;
                    } else {
                        draftPosition = 0;
                    }
                    break;
                }
            // Odd snake rounds fall through here, where pick 4 of 3 teams gives (4 - 1) % 3 = 0.
            case standard:  // 1, 2, 3, 1, 2, 3, 1
            case auction:  // 1, 2, 3, 1, 2, 3, 1
                draftPosition = (pick - 1) % totalTeams;
                break;
            default:
                break;
        }

        if ((draftPosition >= 0) && (draftPosition < totalTeams)) {
            // draftPosition is 0-based up to here; stored draft_position values start at 1.
            draftPosition += 1;
            String query = "SELECT _id, name, abbr FROM user_teams WHERE league_id = ? AND draft_position = ?";
            Cursor c = rawQuery(query, new String[]{String.valueOf(league.leagueId), String.valueOf(draftPosition)});

            Team t = null;
            if (c.moveToFirst()) {
                String teamId = c.getString(c.getColumnIndex("_id"));
                String name = c.getString(c.getColumnIndex("name"));
                String abbr = c.getString(c.getColumnIndex("abbr"));
                t = new Team(teamId, name, abbr, league);
                t.draftPosition = draftPosition;
            }
            c.close();
            // Not drafting by team, only the user's own team is returned; every other pick resolves
            // to null.
            if (league.draftByTeam || t.id.equals(league.getUserTeam().id)) {
                retVal = t;
            }
        }
        return retVal;
    }

    /**
     * True once any slot in the league holds a player id above 0.
     */
    public static boolean hasPlayerPicks(League league) {
        return getDraftedPicks(league).size() > 0;
    }

    /**
     * Includes empty slots, so for draft-by-team leagues this is the whole pre-created board.
     */
    public static ArrayList<DraftPick> getAllPicks(League league) {
        String query = "SELECT * FROM user_draft_selections WHERE league_id = ? ORDER BY overall ASC";

        Cursor c = rawQuery(query, new String[]{String.valueOf(league.leagueId)});

        ArrayList<DraftPick> picks = new ArrayList<DraftPick>();
        while (c.moveToNext()) {
            picks.add(pickFromCursor(c, league));
        }

        c.close();
        return picks;
    }

    public static ArrayList<DraftPick> getDraftedPicks(League league) {
        // player_id > 0 excludes both 0 and NULL, so only filled slots are returned, in no stated
        // order.
        String query = "SELECT * FROM user_draft_selections WHERE league_id = ? AND player_id > 0";

        Cursor c = rawQuery(query, new String[]{String.valueOf(league.leagueId)});

        ArrayList<DraftPick> teamPicks = new ArrayList<DraftPick>();
        while (c.moveToNext()) {
            teamPicks.add(pickFromCursor(c, league));
        }

        c.close();
        return teamPicks;
    }

    public static ArrayList<DraftPick> getTeamPicks(Team team, League league) {
        String query = "SELECT * FROM user_draft_selections WHERE league_id = ? AND team_id = ? ORDER BY overall ASC";

        Cursor c = rawQuery(query, new String[]{String.valueOf(league.leagueId), String.valueOf(team.id)});

        // The capacity is only a size hint; a team may hold more or fewer rows.
        ArrayList<DraftPick> teamPicks = new ArrayList<DraftPick>(league.roundCount);
        while (c.moveToNext()) {
            teamPicks.add(pickFromCursor(c, league));
        }

        c.close();
        return teamPicks;
    }

    public static Integer getCurrentRound(League league) {
        // The round of the highest filled slot; with no picks max_overall reads as 0 and the round
        // is 1.
        String query = "SELECT max(overall) as max_overall FROM user_draft_selections WHERE league_id = ? AND player_id > 0";
        Cursor c = rawQuery(query, new String[]{String.valueOf(league.leagueId)});

        Integer maxOverall = 0;
        if (c.moveToFirst()) {
            maxOverall = c.getInt(c.getColumnIndex("max_overall"));
        }

        c.close();

        return roundForPick(maxOverall, league.teamCount);
    }

    /**
     * Empties the player's slot in one transaction and broadcasts the reset. For draft-by-team
     * leagues the clock can also move back to that slot.
     */
    public static void resetPlayer(Player player, League league) {
        db.beginTransaction();

        if (league.draftByTeam) {
            DraftPick nextPick = getNextPick(league);
            DraftPick pickAtPlayer = getPickByPlayer(player.playerId, league);
            // The clock moves back only when this player was the most recent pick: with the player
            // at 14 and the next pick 15, the status becomes 14. After the last pick,
            // getTotalPicks() + 1 stands in for the missing next pick.
            if (pickAtPlayer != null && pickAtPlayer.overall > 0 && ((pickAtPlayer.overall + 1) == (nextPick != null ? nextPick.overall : league.getTotalPicks() + 1))) {
                saveDraftStatus(pickAtPlayer);
            }
        }

        // Auction rows are removed outright, while other formats keep the slot row and clear its
        // player and keeper flag.
        if (league.draftFormat == DraftFormat.auction) {
            if (!executeSql("DELETE FROM user_draft_selections WHERE league_id = ? AND player_id = ?", new String[]{String.valueOf(league.leagueId), player.playerId})) {
                player = null;
            }
        } else {
            String query = "UPDATE user_draft_selections SET player_id = 0, is_keeper = 0 WHERE league_id = ? AND player_id = ?";
            if (!executeSql(query, new String[]{String.valueOf(league.leagueId), player.playerId})) {
                player = null;
            }
        }
        // A failed update leaves player null, so nothing is committed, including the status change
        // above, and no broadcast is sent.
        if (player != null) {
            db.setTransactionSuccessful();

            Log.d("sender", "Broadcasting message");

            Intent intent = new Intent("kResetPlayerNotification");
            intent.putExtra("playerID", player.playerId);
            intent.putExtra("message", String.format("RESET\n%s   %s - %s", player.getFullName(), player.getTeam().abbr, player.getPositionLabel(false)));
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
        }
        db.endTransaction();
    }

    /**
     * Draft-by-team non-auction leagues get their empty pick rows rebuilt and their status stored
     * again after the wipe.
     */
    public static void resetLeague(League league) {
        // Runs without a transaction; the status row is removed before picks are regenerated, so
        // getAndStoreNextPick starts again at pick 1.
        executeSql("DELETE FROM user_draft_selections WHERE league_id = ?", new String[]{String.valueOf(league.leagueId)});
        executeSql("DELETE FROM user_draft_status WHERE league_id = ?", new String[]{String.valueOf(league.leagueId)});
        if ((league.draftFormat != DraftFormat.auction) && (league.draftByTeam)) {
            generateDraftPicks(league);
            getAndStoreNextPick(league);
        }
        broadcastLeagueReset(league);
    }

    public static void clearDraft(League league) {
        if (league.draftByTeam) {
            // Keeper rows keep their players; every other slot is set to NULL, which reads as
            // empty like 0.
            executeSql("UPDATE user_draft_selections SET player_id = NULL WHERE league_id = ? AND is_keeper = 0", new String[]{String.valueOf(league.leagueId)});
            // Without a status row getNextPick starts again from pick 1.
            executeSql("DELETE FROM user_draft_status WHERE league_id = ?", new String[]{String.valueOf(league.leagueId)});
        } else {
            executeSql("DELETE FROM user_draft_selections WHERE league_id = ?", new String[]{String.valueOf(league.leagueId)});
        }
        // A kept pick in the first slot moves the clock past the filled slots, as after a pick.
        DraftPick nextPick = getAndStoreNextPick(league);
        if (nextPick != null && nextPick.playerId != null) {
            getNextAvailablePick(league);
        }
        broadcastLeagueReset(league);
    }

    /**
     * True when the next pick's team is the user's team; false at draft end or when the pick has
     * no team.
     */
    public static boolean isUserOnClock(League league) {
        DraftPick nextPick = DraftManager.getNextPick(league);
        Team team = nextPick != null ? nextPick.getTeam() : null;
        return team != null && team.isUserTeam();
    }

    /**
     * Auto-picks for other teams until the user's next open slot comes up, a filled slot is
     * reached, or the draft ends. Returns the user's slot found before any picks were made.
     */
    public static DraftPick autoPickUntilUserTurn(League league) {
        DraftPick nextUserPick = getNextPickForTeam(league.getUserTeam(), league);
        // With no open slot left for the user, the bound is one past the last pick, so the loop
        // can run to the end of the draft.
        Integer userPickOverall = nextUserPick != null ? nextUserPick.overall : league.getTotalPicks() + 1;
        DraftPick nextPick = getNextPick(league);
        while (nextPick != null && nextPick.overall < userPickOverall && nextPick.playerId == null) {
            autoPickCurrentTeam(league);
            nextPick = getNextPick(league);
            try {
                // Blocks the calling thread for 200 ms after each automatic pick.
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return nextUserPick;
    }

    /**
     * Picks for whichever team is on the clock. Players are ranked by projection, players at
     * positions the roster does not need are scaled down, and a random pick is made from the top
     * group. The pick is then written through executeDraftPick.
     */
    public static void autoPickCurrentTeam(League league) {
        DraftPick pick = getNextPick(league);
        // Rankings are built once per team and cached on it for later auto-picks.
        Team team = pick.getTeam();
        if (team.rankings == null) {
            team.rankings = new Rankings(team.league, team);
        }
        Rankings rankings = team.rankings;
        // The candidate query is made against AppSettings.getActiveLeague(), not the league
        // argument, and is capped at rankings.maxResults.
        Map<String, ArrayList<?>> results = DatabaseAdapter.getPlayerIds(new RankingSort(RankingType.projections), null, DraftConstants.firstIndex, SortOrder.limit, AppSettings.getActiveLeague(), rankings.maxResults);
        ArrayList<String> orderedPlayerIds = (ArrayList<String>) results.get("playerIDs");
        ArrayList<Float> originalProjections = (ArrayList<Float>) results.get("sortValues");

        // Filters come from the user team's type and are applied to the roster of the team being
        // picked for.
        ArrayList<Map<String, Object>> filters = AppSettings.getActiveFilters(rankings.league.getUserTeam().type);
        Map<String, Object> teamRosterDict = CheatSheetUtils.groupPlayersByPosition(rankings.team, filters);
        Set<String> neededPositions = new HashSet<>();
        for (Map<String, Object> filter : filters) {
            ArrayList<String> positions = (ArrayList<String>) filter.get("positions");
            String posKey = CheatSheetUtils.joinSorted(positions);
            PositionRule rule = rankings.league.getPositionSlots().get(posKey);
            Integer playersAtPosition = ((ArrayList<?>) teamRosterDict.get((String) filter.get("title"))).size();
            // A rule whose max is below its min gets twice the min as its cap: min 2, max 0 gives
            // 4.
            Integer upperLimit = rule.maxCount >= rule.minCount ? rule.maxCount : rule.minCount * 2;
            // With active rankings, a K or DEF slot below its minimum adds the filter's own
            // positions; other slots below minimum add the rule's positions.
            if ((rankings.active) && ((rule.positions.contains("K")) || (rule.positions.contains("DEF"))) && (playersAtPosition < rule.minCount)) {
                neededPositions.addAll(positions);
            } else if (playersAtPosition < rule.minCount) {
                neededPositions.addAll(rule.positions);
            } else if ((playersAtPosition < upperLimit) && (!posKey.equalsIgnoreCase("QB"))) {
                neededPositions.addAll(rule.positions);
            }
        }
        ArrayList<String> neededPositionValues = new ArrayList<>();
        neededPositionValues.addAll(neededPositions);

        ArrayList<Player> ratedPlayers = DatabaseAdapter.getPlayersByIds(orderedPlayerIds);
        Map<String, Player> indexedPlayers = Rankings.indexById(ratedPlayers);
        // positions the roster does not need are weighted down
        for (int i = 0; i < orderedPlayerIds.size(); i++) {
            String playerId = orderedPlayerIds.get(i);
            Float points = originalProjections.get(i);
            Player p = indexedPlayers.get(playerId);
            if (!neededPositionValues.contains(p.getPositionLabel(false))) {
                if (p.getPositionLabel(false).equalsIgnoreCase("QB")) {
                    p.projectedPoints = points * .55d;
                } else if (p.getPositionLabel(false).equalsIgnoreCase("K") || p.getPositionLabel(false).equalsIgnoreCase("DEF")) {
                    p.projectedPoints = points * .3d;
                } else {
                    p.projectedPoints = points * .8d;
                }
            } else {
                p.projectedPoints = points;
            }
        }
        // The adjusted points are stored on the players found through the index of ratedPlayers,
        // and that list is then ordered with ByScoreComparator.
        Collections.sort(ratedPlayers, new ByScoreComparator(rankings));
        // The random pick is drawn from the first minGroupSize players, or from all of them when
        // fewer are rated.
        Integer maxPickIdx = rankings.minGroupSize < ratedPlayers.size() ? rankings.minGroupSize : ratedPlayers.size();
        Random r = new Random((new Date()).getTime());
        int upperBound = (Integer) r.nextInt(maxPickIdx);
        pick.playerId = String.valueOf(ratedPlayers.get((Integer) upperBound).playerId);
        executeDraftPick(pick);
    }

}
