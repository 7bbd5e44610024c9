package com.quatato.cheatsheetlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.DraftConstants;
import com.quatato.cheatsheetlib.data.SortOrder;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.RankingSort;
import com.quatato.cheatsheetlib.model.RankingType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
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
    @SuppressWarnings("unchecked")
    public void weekRowSavesThatWeekAndSeasonRowSaves18() {
        League league = FreshStart.init();
        assertEquals(3, choose(3));
        assertEquals(3, AppSettings.preferences.getInt("projection_stats_segment", 0));

        // The Players list by points once the week's points are computed, as the list's RankingThread does.
        league.processCustomRankings(AppSettings.getCurrentSeason(), 3);
        Map<String, List<?>> list = DatabaseAdapter.getPlayerIds(new RankingSort(RankingType.POINTS), null,
                DraftConstants.ALL, SortOrder.DEFAULT, league, 0);
        List<Float> points = (List<Float>) list.get("sortValues");
        // Week 3 has no byes: each player's season points shared over 16 games, Halvorsen's 331.2 first.
        assertEquals("10001", list.get("playerIDs").get(0));
        assertEquals(331.2f / 16, points.get(0), 0.01f);
        for (int i = 1; i < points.size(); i++) {
            assertTrue(points.get(i - 1) >= points.get(i) && points.get(i) > 0);
        }
        assertEquals(18, choose(0));
    }
}
