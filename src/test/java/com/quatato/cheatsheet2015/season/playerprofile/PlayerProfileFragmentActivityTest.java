/*
 * Tests the season-phase player profile on a phone. One test saves a season league, opens player
 * 10101 and walks the tab host from news to stats to schedule. It checks the title, the first news
 * item, a stats header and value, and 17 schedule rows. The other test recreates both the phone
 * and the tablet profile activity and checks that each holds a single fragment. After each tab
 * switch the main looper is idled, so the new tab's views exist before they are looked up.
 */
package com.quatato.cheatsheet2015.season.playerprofile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.widget.ListView;
import android.widget.TextView;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.LeaguePhase;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlayerProfileFragmentActivityTest {

    /**
     * Resolves the view id from its resource name at run time, so stats grid cells can be named by
     * row and column; getIdentifier returns 0 for a name it does not know.
     */
    private static String cell(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void seasonProfileShowsNewsStatsAndScheduleTabs() {
        League league = FreshStart.init();
        league.phase = LeaguePhase.season;
        LeagueManager.saveLeague(league);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerProfileFragmentActivity.class)
                .putExtra("playerID", "10101");
        PlayerProfileFragmentActivity activity =
                Robolectric.buildActivity(PlayerProfileFragmentActivity.class, intent).setup().get();
        assertEquals("Darnell Whitfield", activity.getActionBar().getTitle().toString());

        FragmentTabHost tabs = (FragmentTabHost) activity.findViewById(android.R.id.tabhost);
        // The news tab is the one selected when the profile opens.
        assertEquals("news", tabs.getCurrentTabTag());
        // Looked up while the news tab shows; the same id is looked up again after switching to
        // schedule and then finds that tab's list.
        ListView news = (ListView) activity.findViewById(android.R.id.list);
        assertEquals("1001", ((PlayerNewsItem) news.getAdapter().getItem(0)).updateId);

        tabs.setCurrentTabByTag("stats");
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 of the stats grid holds the column headers and row 2 the values under them.
        assertEquals("RUSH YDS", cell(activity, "profile_stats_row1_1"));
        assertEquals("1450", cell(activity, "profile_stats_row2_1")); // 2015 projection

        tabs.setCurrentTabByTag("schedule");
        shadowOf(Looper.getMainLooper()).idle();
        ListView schedule = (ListView) activity.findViewById(android.R.id.list);
        // One row per week of a 17-week season.
        assertEquals(17, schedule.getAdapter().getCount());
    }

    @Test
    public void aRecreatedProfileShowsOneTabsFragment() {
        // One fresh league serves both activity types in the loop.
        FreshStart.init();
        for (Class<? extends FragmentActivity> type : Arrays.asList(PlayerProfileFragmentActivity.class,
                PlayerProfileFragmentTabletActivity.class)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("playerID", "10101");
            FragmentActivity activity = Robolectric.buildActivity(type, intent).setup().recreate().get();
            // The type's simple name is the assertion message, so a failure names which of the two
            // activities held the wrong number of fragments.
            assertEquals(type.getSimpleName(), 1, FreshStart.fragmentsIn(activity, R.id.fragment_container));
        }
    }
}
