/*
 * Checks that each of the seed's 32 teams gets a 17-week schedule with the bye placeholder in
 * exactly its bye week. It also checks that schedule rankings take only the league's own team
 * rankings.
 */
package com.quatato.cheatsheetlib.data;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.model.Game;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.NflTeam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ScheduleManagerTest {

    @Test
    public void everyTeamGetsSeventeenWeeksInOrderWithTheByePlaceholderInItsByeWeek() {
        FreshStart.init();
        // Abbreviations and bye weeks come straight from the table, so the schedule code is
        // checked against the raw data.
        Cursor c = DatabaseAdapter.rawQuery("SELECT abbr, bye_week FROM teams", null);
        assertEquals(32, c.getCount());
        while (c.moveToNext()) {
            NflTeam team = DatabaseAdapter.getTeamByAbbr(c.getString(0));
            int bye = c.getInt(1);
            ArrayList<Game> games = ScheduleManager.getScheduleForTeam(team);
            // The team abbreviation is the assert message, so a failure names the team.
            assertEquals(team.abbr, 17, games.size());
            for (int week = 1; week <= 17; week++) {
                Game game = games.get(week - 1);
                assertEquals(team.abbr, week, game.week);
                // hasMissingTeam must be true in the bye week and false in the other sixteen.
                assertEquals(team.abbr + " week " + week, week == bye, game.hasMissingTeam());
            }
            assertEquals(team.abbr, bye, ScheduleManager.getByeWeek(team));
        }
        c.close();
    }

    @Test
    public void scheduleRankingsSumOnlyTheLeaguesOwnTeamRankings() {
        League league = FreshStart.init();
        // ARI's week-1 opponent ranked by this league and by another
        DatabaseAdapter.executeSql("INSERT INTO team_rankings (team_abbr, league_id, type, passing, rushing) VALUES ('OAK', ?, 'offense', 5, 0), ('OAK', 99, 'offense', 7, 0)", new String[]{league.leagueId});
        LeagueManager.saveScheduleRankings(league, "offense");
        // 5, not 12, so league 99's row was left out.
        assertEquals(5, FreshStart.number("SELECT passing FROM schedule_rankings WHERE league_id = ? AND type = 'offense' AND team_abbr = 'ARI'", league.leagueId));
    }
}
