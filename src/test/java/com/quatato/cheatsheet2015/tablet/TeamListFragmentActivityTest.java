package com.quatato.cheatsheet2015.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.tablet.playerprofile.PlayerProfileFragmentActivity;
import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.data.DraftManager;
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
    private League league;

    @Before
    public void setUp() {
        league = FreshStart.init(); // snake, 12 teams: Team 2 picks 2, 23, 26, ...
    }

    /** The profile's Assign button opens the chooser; tap Team 2, then its first pick. */
    private static Activity assignToTeam2sFirstPick(String playerId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerProfileFragmentActivity.class)
                .putExtra("playerID", playerId);
        Activity profile = Robolectric.buildActivity(PlayerProfileFragmentActivity.class, intent).setup().get();
        profile.findViewById(R.id.assign_button).performClick();
        Intent chooser = shadowOf(profile).getNextStartedActivity();
        assertEquals(TeamListFragmentActivity.class.getName(), chooser.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(TeamListFragmentActivity.class, chooser).setup().get();
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        shadowOf(list).performItemClick(1); // Team 2
        shadowOf(list).performItemClick(0); // its first pick
        return activity;
    }

    @Test
    public void assignsThePlayerToTheChosenTeamsPick() {
        Activity activity = assignToTeam2sFirstPick("10101");
        assertTrue(activity.isFinishing());
        assertEquals("10101", DraftManager.getPickByOverall(league, 2).name);
        assertEquals(league.getTeams().get(1).id, DraftManager.getPickByOverall(league, 2).team);
    }

    @Test
    public void aFilledPickIsReplacedOnlyAfterConfirming() {
        assignToTeam2sFirstPick("10101");
        Activity activity = assignToTeam2sFirstPick("10201");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Replace Darnell Whitfield with Kendrick Vaughn?", shadowOf(dialog).getMessage().toString());
        assertEquals("10101", DraftManager.getPickByOverall(league, 2).name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals("10201", DraftManager.getPickByOverall(league, 2).name);
    }
}
