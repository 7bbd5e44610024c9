/*
 * Walks the three tabs of the team roster screen for one team in a single test. tapRow clicks a
 * list row and returns the intent that the click started. In the depth chart, every Player row
 * must open that player's profile, and the IDs collected must be exactly three. The news tab lists
 * one update that opens the news popup, and the injuries button shows the plain list of the team's
 * three player IDs.
 */
package com.quatato.cheatsheet2015.tablet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.tablet.playerprofile.PlayerProfileFragmentActivity;
import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;
import com.quatato.cheatsheetlib.model.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class TeamRosterActivityTest {

    /**
     * getNextStartedActivity consumes the most recent intent, so each call sees the one this tap
     * started, or null if the tap started nothing.
     */
    private static Intent tapRow(TeamRosterActivity activity, int position) {
        shadowOf(activity.getListView()).performItemClick(position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void depthChartNewsAndPlayersTabsListTheTeamAndOpenTheirScreens() {
        FreshStart.init();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamRosterActivity.class)
                .putExtra("teamID", 12L); // Green Bay
        TeamRosterActivity activity = Robolectric.buildActivity(TeamRosterActivity.class, intent).setup().get();
        assertEquals("Green Bay Packers", activity.getSupportActionBar().getTitle().toString());

        // depth chart: a header per position group, the team's players under them
        ListAdapter depthChart = activity.getListView().getAdapter();
        Set<String> ids = new HashSet<>();
        // Rows that are not Player objects are the position headers; they are skipped and never
        // tapped.
        for (int i = 0; i < depthChart.getCount(); i++) {
            if (depthChart.getItem(i) instanceof Player) {
                ids.add(((Player) depthChart.getItem(i)).playerId);
                assertEquals(((Player) depthChart.getItem(i)).playerId, tapRow(activity, i).getStringExtra("playerID"));
            }
        }
        // Set equality ignores order and repeats, but a missing or extra player fails.
        assertEquals(new HashSet<>(Arrays.asList("10001", "10106", "10203")), ids);

        // The segment buttons swap the adapter of the same ListView, so it is read again after
        // each click.
        activity.findViewById(R.id.myteam_segment_news_button).performClick();
        assertEquals(1, activity.getListView().getAdapter().getCount());
        assertEquals("1005", ((PlayerNewsItem) activity.getListView().getAdapter().getItem(0)).updateId);
        Intent popup = tapRow(activity, 0);
        assertEquals(NewsPopupFragmentActivity.class.getName(), popup.getComponent().getClassName());
        assertEquals("1005", popup.getStringExtra("updateID"));

        activity.findViewById(R.id.myteam_segment_injuries_button).performClick(); // the plain player list
        ListAdapter players = activity.getListView().getAdapter();
        // Three rows, the same count as the players found in the depth chart.
        assertEquals(3, players.getCount());
        Intent profile = tapRow(activity, 0);
        assertEquals(PlayerProfileFragmentActivity.class.getName(), profile.getComponent().getClassName());
        // Rows in this list are player ID strings, compared directly with the intent extra.
        assertEquals(players.getItem(0), profile.getStringExtra("playerID"));
    }
}
