/*
 * Tests the season-phase add-to-team flow on a landscape tablet. The profile's add button starts
 * AddPlayerToTeamActivity with the player's id. Tapping the league row there adds the player to
 * the user's team and finishes the screen. A second pass with the same intent finds him already
 * added and asks through a dialog; confirming removes him and finishes. The league is saved in the
 * season phase before the profile opens.
 */
package com.quatato.cheatsheet2015.season;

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
import com.quatato.cheatsheet2015.season.playerprofile.PlayerProfileFragmentTabletActivity;
import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.data.AdvisorRoster;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.LeaguePhase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class AddPlayerToTeamActivityTest {

    /** Starts the screen the tablet season profile's add button opens, and taps the league row. */
    private static Activity tapLeague(Intent intent) {
        // The same intent is used for both passes, so both act on player 10203.
        Activity activity = Robolectric.buildActivity(AddPlayerToTeamActivity.class, intent).setup().get();
        shadowOf((ListView) activity.findViewById(android.R.id.list)).performItemClick(0);
        return activity;
    }

    @Test
    public void addButtonPutsThePlayerOnMyRosterAndASecondTapRemovesHim() {
        League league = FreshStart.init();
        // The phase change is saved so that screens loading the league see the season phase.
        league.phase = LeaguePhase.season;
        LeagueManager.saveLeague(league);
        Intent profile = new Intent(RuntimeEnvironment.getApplication(), PlayerProfileFragmentTabletActivity.class)
                .putExtra("playerID", "10203");
        Activity profileActivity = Robolectric.buildActivity(PlayerProfileFragmentTabletActivity.class, profile).setup().get();
        profileActivity.findViewById(R.id.add_player).performClick();
        Intent add = shadowOf(profileActivity).getNextStartedActivity();
        // The add screen receives the profile's player id under the same "playerID" key.
        assertEquals("10203", add.getStringExtra("playerID"));

        // Loaded once and reused for both roster checks below.
        League season = LeagueManager.loadLeague(league.leagueId);
        assertTrue(tapLeague(add).isFinishing());
        assertEquals(Arrays.asList("10203"), AdvisorRoster.getRosterPlayerIds(season.getUserTeam()));

        // The player is already on the roster, so this pass shows a confirmation dialog rather
        // than adding him again.
        Activity again = tapLeague(add);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Devon Castillo is already added to My Team.", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work queued by the button click before the asserts read
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.isFinishing());
        // Confirming removes the player, leaving the user's roster empty again.
        assertEquals(Collections.emptyList(), AdvisorRoster.getRosterPlayerIds(season.getUserTeam()));
    }
}
