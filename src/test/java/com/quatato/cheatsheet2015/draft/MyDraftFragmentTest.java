/*
 * Drafts two players into a fresh league, hosts the my-draft fragment, switches it to its teams
 * segment and taps the first team. It then checks that the started fantasy-team screen carries
 * pick 1's team name as its title and lists only the player that team drafted. Both picks are made
 * through DraftManager before the fragment is built, so the fragment starts with the two picks
 * already in place.
 */
package com.quatato.cheatsheet2015.draft;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ListAdapter;

import com.quatato.cheatsheet2015.FantasyTeamActivity;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.ScreenPrinter;
import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.model.DraftPick;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyDraftFragmentTest {

    /**
     * Asks DraftManager for the pick currently on the clock each time, so two calls in a row fill
     * overall picks 1 and 2 in turn.
     */
    private static void draft(League league, String playerId) {
        DraftPick pick = DraftManager.getNextPick(league);
        pick.playerId = playerId;
        DraftManager.executeDraftPick(pick);
    }

    @Test
    public void aTeamTapOnTheTeamsSegmentShowsThePlayersThatTeamDrafted() {
        League league = FreshStart.init();
        draft(league, "10001"); // pick 1, the first team in draft order
        draft(league, "10101"); // pick 2, the second team
        MyDraftFragment myDraft = new MyDraftFragment();
        FragmentActivity host = ScreenPrinter.host(FragmentActivity.class, myDraft);

        myDraft.getView().findViewById(R.id.mydraft_teams_segment).performClick();
        // Row 0 of the teams segment is expected to be the team holding pick 1, which the title
        // check below confirms.
        shadowOf(myDraft.getListView()).performItemClick(0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(FantasyTeamActivity.class.getName(), intent.getComponent().getClassName());
        FantasyTeamActivity team = (FantasyTeamActivity) ScreenPrinter.show(intent);
        assertEquals(DraftManager.getPickByOverall(league, 1).getTeam().name, team.getSupportActionBar().getTitle().toString());

        List<String> players = new ArrayList<>(); // position headers, then the drafted players
        ListAdapter roster = team.getListView().getAdapter();
        // Only Player items are kept, so any non-player rows in the roster adapter do not reach
        // the comparison.
        for (int i = 0; i < roster.getCount(); i++) {
            if (roster.getItem(i) instanceof Player) {
                players.add(((Player) roster.getItem(i)).playerId);
            }
        }
        // Only "10001" is expected; "10101" went to the second team and must not appear on this
        // roster.
        assertEquals(Arrays.asList("10001"), players);
    }
}
