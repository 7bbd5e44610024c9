package com.quatato.cheatsheet2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.ListAdapter;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.model.DraftFormat;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;
import com.quatato.cheatsheetlib.model.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NflTeamListFragmentTest {

    /** Shows the fragment in a new activity of the type. */
    private static <A extends FragmentActivity> A host(Class<A> type, Fragment fragment) {
        A host = Robolectric.buildActivity(type).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        return host;
    }

    @Test
    public void aTeamRowOpensItsRosterAndTheNewsAndInjuriesSegmentsSwitchTheList() {
        FreshStart.init();
        NflTeamListFragment nfl = new NflTeamListFragment();
        FragmentActivity host = host(FragmentActivity.class, nfl);

        shadowOf(nfl.getListView()).performItemClick(24); // Pittsburgh, below the first screen
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(25L, intent.getLongExtra("teamID", 0));
        TeamRosterActivity roster = (TeamRosterActivity) ScreenPrinter.show(intent);
        assertEquals("Pittsburgh Steelers", roster.getSupportActionBar().getTitle().toString());

        List<String> players = new ArrayList<>(); // the depth chart: position headers, then players
        ListAdapter depthChart = roster.getListView().getAdapter();
        for (int i = 0; i < depthChart.getCount(); i++) {
            if (depthChart.getItem(i) instanceof Player) {
                players.add(((Player) depthChart.getItem(i)).playerId);
            }
        }
        assertEquals(Arrays.asList("10103", "10201"), players);

        roster.findViewById(R.id.myteam_segment_news_button).performClick();
        ListAdapter news = roster.getListView().getAdapter();
        assertEquals(1, news.getCount());
        assertEquals("1002", ((PlayerNewsItem) news.getItem(0)).updateId);

        roster.findViewById(R.id.myteam_segment_injuries_button).performClick();
        ListAdapter injured = roster.getListView().getAdapter();
        assertEquals(1, injured.getCount());
        assertEquals("10103", injured.getItem(0));
    }

    /** Taps Team 2 in the phone assign list and presses Ok with the price. */
    private static void price(TeamListFragment assign, String value) {
        shadowOf(assign.getListView()).performItemClick(1); // Team 2
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.auction_amount_edit)).setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAuctionPriceThatIsNoNumberSavesNoPickAndZeroCostsTheOneDollarMinimum() {
        League league = FreshStart.init();
        league.draftFormat = DraftFormat.auction;
        TeamListFragment assign = new TeamListFragment();
        Bundle args = new Bundle();
        args.putString("playerID", "10101");
        args.putBoolean("isKeeper", false);
        assign.setArguments(args);
        FragmentActivity host = host(SherlockFragmentActivity.class, assign);

        price(assign, ".");
        assertFalse(host.isFinishing());
        assertNull(DraftManager.getPickByPlayer("10101", league));
        price(assign, "0");
        assertEquals(1f, DraftManager.getPickByPlayer("10101", league).auctionValue, 0f);
    }
}
