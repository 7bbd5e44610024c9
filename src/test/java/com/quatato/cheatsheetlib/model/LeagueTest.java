package com.quatato.cheatsheetlib.model;

import static org.junit.Assert.assertEquals;

import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.data.LeagueManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeagueTest {

    @Test
    public void perPositionScoringChangesOnlyThatPositionsPoints() {
        String id = FreshStart.init().leagueId;
        // No screen writes per-position rules; they are league data: the Offense group scores by position,
        // and WR receptions score 1.
        DatabaseAdapter.executeSql("INSERT INTO user_custom_scoring_by_position (league_id, group_id) VALUES (?, 'Offense')", new String[]{id});
        DatabaseAdapter.executeSql("INSERT INTO user_custom_scoring (league_id, position, key, value) VALUES (?, 'WR', 'recs', 1)", new String[]{id});

        // The inserted rules take effect only through this call, so it must follow the inserts.
        LeagueManager.loadLeague(id).processCustomRankings(2015, 18);
        // WR 10201: 1480 yards /10 + 10 TD *6 + 20 rushing yards /10 - 1 fumble *2 = 208, plus 105 receptions.
        assertEquals(208f + 105f, LeagueManager.getPlayerPoints("10201", 2015, 18, id), 0.01f);
        // RB 10103 has no RB rule and keeps the default scoring (receptions 0).
        assertEquals(258f, LeagueManager.getPlayerPoints("10103", 2015, 18, id), 0.01f);
    }
}
