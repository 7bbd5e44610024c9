package com.quatato.cheatsheetlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.model.RankingSort;
import com.quatato.cheatsheetlib.model.RankingType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
    public void weekRowSavesThatWeekAndSeasonRowSaves18() {
        FreshStart.init();
        assertEquals(3, choose(3));
        assertEquals(3, AppSettings.preferences.getInt("projection_stats_segment", 0));
        assertEquals(18, choose(0));
    }
}
