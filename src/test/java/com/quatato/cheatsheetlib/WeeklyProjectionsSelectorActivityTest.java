/*
 * Checks the weekly projection selector screen. Tapping a row closes the screen and stores a
 * segment, which new POINTS ranking sorts then read, and the players tab then ranks by that week's
 * points. A second test reads a player's projected stats for his team's bye week. Both tests start
 * from FreshStart.init(), so each one runs against freshly seeded data and settings.
 */
package com.quatato.cheatsheetlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;

import com.quatato.cheatsheet2015.DraftTabsTest;
import com.quatato.cheatsheet2015.MainActivityTest;
import com.quatato.cheatsheet2015.PlayersFragment;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.ScreenPrinter;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.ScheduleManager;
import com.quatato.cheatsheetlib.data.StatsManager;
import com.quatato.cheatsheetlib.model.ColumnSpec;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.model.RankingSort;
import com.quatato.cheatsheetlib.model.RankingType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WeeklyProjectionsSelectorActivityTest {

    /** Taps row position of a new selector screen and returns the segment the rankings then use. */
    private static int choose(int position) {
        WeeklyProjectionsSelectorActivity activity =
                Robolectric.buildActivity(WeeklyProjectionsSelectorActivity.class).setup().get();
        shadowOf(activity.getListView()).performItemClick(position);
        assertTrue(activity.isFinishing());
        return new RankingSort(RankingType.POINTS).week;
    }

    @Test
    public void weekRowSavesThatWeekAndThePlayersListRanksByItsPointsAndSeasonRowSaves18() throws Exception {
        FreshStart.init();
        // Row 3 gives week 3 both in a fresh sort and in the stored preference. The preference is
        // read with default 0, so a missing save fails instead of matching by chance.
        assertEquals(3, choose(3));
        assertEquals(3, AppSettings.preferences.getInt("projection_stats_segment", 0));

        PlayersFragment players = (PlayersFragment) MainActivityTest.tab(MainActivityTest.open(), 0); // computes week 3's points
        ((Spinner) players.getView().findViewById(R.id.SpinnerSortType)).setSelection(1); // Points
        // Waits for the screen to settle after the sort change, before the shown values are read.
        ScreenPrinter.settle();
        // Index i of ids and of points is taken as the same row of the list.
        List<String> ids = new ArrayList<>(DraftTabsTest.shownValues(players).keySet());
        List<Float> points = new ArrayList<>(DraftTabsTest.shownValues(players).values());
        // Week 3 has no byes: each player's season points shared over 16 games, Halvorsen's 331.2 first.
        assertEquals("10001", ids.get(0));
        // 331.2 / 16 = 20.7, and the 0.05 tolerance absorbs float rounding.
        assertEquals(331.2f / 16, points.get(0), 0.05f);
        // Walks every later row: points never rise down the list and stay above zero.
        for (int i = 1; i < points.size(); i++) {
            assertTrue(points.get(i - 1) >= points.get(i) && points.get(i) > 0);
        }
        // Clears any executor override on paused AsyncTasks before the second selector screen is
        // built.
        ShadowPausedAsyncTask.overrideExecutor(null);
        // Row 0 is the season row, which saves 18 instead of a week number.
        assertEquals(18, choose(0));
    }

    @Test
    public void playerStatsForAWeekReadThatWeekOnly() {
        FreshStart.init();
        Player halvorsen = DatabaseAdapter.getPlayerById("10001");
        // The profile display spec for the player's primary position decides which stat columns
        // come back.
        ColumnSpec spec = StatsManager.getStatDisplay("profile", halvorsen.getPrimaryPosition());
        // GB's bye week has no projection rows: the year, then zeros
        List<Float> values = StatsManager.getPlayerStatValues("10001", ScoringGroup.PROJECTED, 2015, ScheduleManager.getByeWeek(halvorsen.getTeam()), spec);
        // nCopies of size minus one zeros compares every value after the first, the year, against
        // zero.
        assertEquals(Collections.nCopies(values.size() - 1, 0f), values.subList(1, values.size()));
    }
}
