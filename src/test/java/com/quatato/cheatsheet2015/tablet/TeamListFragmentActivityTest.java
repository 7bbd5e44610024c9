/*
 * Tests the team chooser that the player profile's Assign button opens. chooser builds the
 * profile, clicks Assign, checks that the started intent targets TeamListFragmentActivity, and
 * builds that activity. assignToTeam2sFirstPick then taps Team 2 and then the first row of the
 * same list, which now shows that team's picks. The asserts read the league's picks back through
 * DraftManager. Replacing a filled pick waits for a confirming dialog, an auction league asks for
 * an amount, and a recreated chooser must hold one team list.
 */
package com.quatato.cheatsheet2015.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.ListView;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.tablet.playerprofile.PlayerProfileFragmentActivity;
import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.model.DraftFormat;
import com.quatato.cheatsheetlib.model.League;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class TeamListFragmentActivityTest {
    /**
     * The active league from FreshStart.init, read by the pick asserts; the auction test changes
     * its draft format.
     */
    private League league;

    @Before
    public void setUp() {
        league = FreshStart.init(); // snake, 12 teams: Team 2 picks 2, 23, 26, ...
    }

    /** The profile's Assign button opens the chooser; tap Team 2, then its first pick. */
    private static Activity assignToTeam2sFirstPick(String playerId) {
        Activity activity = chooser(playerId);
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        // Both taps go to the same ListView: after the team tap it lists that team's picks, so
        // position 0 is Team 2's first one.
        shadowOf(list).performItemClick(1); // Team 2
        shadowOf(list).performItemClick(0); // its first pick
        return activity;
    }

    /** The team chooser that the profile's Assign button opens. */
    private static Activity chooser(String playerId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerProfileFragmentActivity.class)
                .putExtra("playerID", playerId);
        Activity profile = Robolectric.buildActivity(PlayerProfileFragmentActivity.class, intent).setup().get();
        profile.findViewById(R.id.assign_button).performClick();
        Intent chooser = shadowOf(profile).getNextStartedActivity();
        // Checked before the chooser is built, so a wrong target fails here with a clear message.
        assertEquals(TeamListFragmentActivity.class.getName(), chooser.getComponent().getClassName());

        return Robolectric.buildActivity(TeamListFragmentActivity.class, chooser).setup().get();
    }

    @Test
    public void assignsThePlayerToTheChosenTeamsPick() {
        Activity activity = assignToTeam2sFirstPick("10101");
        assertTrue(activity.isFinishing());
        // Overall pick 2 is Team 2's first pick: in a 12-team snake, round 1 runs picks 1 to 12 in
        // team order, so the second team picks second.
        assertEquals("10101", DraftManager.getPickByOverall(league, 2).playerId);
        // getTeams() index 1 is Team 2, the team tapped at list position 1.
        assertEquals(league.getTeams().get(1).id, DraftManager.getPickByOverall(league, 2).teamId);
    }

    @Test
    public void aFilledPickIsReplacedOnlyAfterConfirming() {
        assignToTeam2sFirstPick("10101");
        // A fresh profile and chooser for another player aim at the same, now filled, pick 2.
        Activity activity = assignToTeam2sFirstPick("10201");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Replace Darnell Whitfield with Kendrick Vaughn?", shadowOf(dialog).getMessage().toString());
        // Until the dialog is confirmed, the earlier player still holds the pick.
        assertEquals("10101", DraftManager.getPickByOverall(league, 2).playerId);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the positive button posts before the asserts read the pick.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals("10201", DraftManager.getPickByOverall(league, 2).playerId);
    }

    @Test
    public void aBlankAuctionValueSavesNoPick() {
        // Changed on the league object without saveLeague; the next assert shows that the chooser
        // still asks for an auction value.
        league.draftFormat = DraftFormat.auction;
        Activity activity = chooser("10101");
        // In an auction league, tapping the team opens the amount dialog instead of a list of
        // picks.
        shadowOf((ListView) activity.findViewById(android.R.id.list)).performItemClick(1); // Team 2
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Set Auction Value", shadowOf(dialog).getTitle().toString());
        ((EditText) dialog.findViewById(R.id.auction_amount_edit)).setText(""); // the amount cleared
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A blank amount keeps the chooser open, and no pick holds the player.
        assertFalse(activity.isFinishing());
        assertNull(DraftManager.getPickByPlayer("10101", league));
    }

    @Test
    public void aRecreatedChooserShowsOneTeamList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamListFragmentActivity.class)
                .putExtra("playerID", "10101");
        // setup, then recreate; the team list must not be added a second time on top of the
        // restored one.
        FragmentActivity activity = Robolectric.buildActivity(TeamListFragmentActivity.class, intent).setup().recreate().get();
        assertEquals(1, FreshStart.fragmentsIn(activity, R.id.teamlist_container));
    }
}
