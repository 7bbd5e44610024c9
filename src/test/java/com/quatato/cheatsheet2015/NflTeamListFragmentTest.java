/*
 * Hosts NflTeamListFragment by itself in a FragmentActivity, taps the Pittsburgh row, and follows
 * the TeamRosterActivity that it starts. The roster screen's news and injuries segments each
 * replace the list's adapter, so the adapter is read again after every click.
 */
package com.quatato.cheatsheet2015;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ListAdapter;

import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;
import com.quatato.cheatsheetlib.model.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NflTeamListFragmentTest {

    @Test
    public void aTeamRowOpensItsRosterAndTheNewsAndInjuriesSegmentsSwitchTheList() {
        FreshStart.init();
        NflTeamListFragment nfl = new NflTeamListFragment();
        FragmentActivity host = ScreenPrinter.host(FragmentActivity.class, nfl);

        // Position 24 is zero-based, and the intent it starts carries teamID 25.
        shadowOf(nfl.getListView()).performItemClick(24); // Pittsburgh, below the first screen
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(25L, intent.getLongExtra("teamID", 0));
        TeamRosterActivity roster = (TeamRosterActivity) ScreenPrinter.show(intent);
        assertEquals("Pittsburgh Steelers", roster.getSupportActionBar().getTitle().toString());

        List<String> players = new ArrayList<>(); // the depth chart: position headers, then players
        ListAdapter depthChart = roster.getListView().getAdapter();
        // Only Player items are collected, so the position headers drop out and 10103 and 10201
        // remain.
        for (int i = 0; i < depthChart.getCount(); i++) {
            if (depthChart.getItem(i) instanceof Player) {
                players.add(((Player) depthChart.getItem(i)).playerId);
            }
        }
        assertEquals(Arrays.asList("10103", "10201"), players);

        roster.findViewById(R.id.myteam_segment_news_button).performClick();
        ListAdapter news = roster.getListView().getAdapter();
        // The news segment holds this team's single news item, whose updateId is 1002.
        assertEquals(1, news.getCount());
        assertEquals("1002", ((PlayerNewsItem) news.getItem(0)).updateId);

        roster.findViewById(R.id.myteam_segment_injuries_button).performClick();
        ListAdapter injured = roster.getListView().getAdapter();
        assertEquals(1, injured.getCount());
        // The injuries adapter holds player ids as plain Strings, not Player objects.
        assertEquals("10103", injured.getItem(0));
    }
}
