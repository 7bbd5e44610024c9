/*
 * Robolectric tests that run one rename, add and delete sequence on both the phone and the tablet
 * team manager screens. renamesTheSecondTeam renames Team 2 to Sharks and checks the name stored
 * at draft_position 2. addsAndDeletes adds a team, deletes Team 3, then tries to delete the user's
 * own team, checking team counts after each step. The phone test also checks that the league's
 * pick count ends at 12 * 16.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ListActivity;

import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.data.LeagueManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeagueSettingsTeamManagerActivityTest {

    @Test
    public void renamesAddsAndDeletesTeams() {
        String leagueId = FreshStart.init().leagueId;
        LeagueSettingsTeamManagerActivity activity = Screens.open(LeagueSettingsTeamManagerActivity.class, "leagueID", leagueId);
        renamesTheSecondTeam(activity, leagueId);
        addsAndDeletes(activity, leagueId);
        // After one add and one delete the league is back to 12 teams, so the pick rows must again
        // number 192.
        assertEquals(12 * 16, DraftManager.getAllPicks(LeagueManager.loadLeague(leagueId)).size());
    }

    @Test
    public void tabletRenamesAddsAndDeletesTeams() {
        String leagueId = FreshStart.init().leagueId;
        ListActivity activity = Screens.open(com.quatato.cheatsheetlib.leaguesettings.tablet.LeagueSettingsTeamManagerActivity.class, "leagueID", leagueId);
        renamesTheSecondTeam(activity, leagueId);
        addsAndDeletes(activity, leagueId);
    }

    /** A tap on the second row's name opens its rename dialog. */
    private static void renamesTheSecondTeam(ListActivity activity, String leagueId) {
        // Row 1 is the second team, the one at draft_position 2 per the check below.
        Screens.tap(activity, 1, ViewIds.team_edit_clickable);
        assertEquals("Team 2", Screens.field().getText().toString());
        Screens.field().setText("Sharks");
        Screens.press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Sharks", FreshStart.text("SELECT name FROM user_teams WHERE league_id = ? AND draft_position = 2", leagueId));
    }

    /** Add in the action bar; Delete on the third row (Team 3); Delete on the first, the user's own team. */
    private static void addsAndDeletes(ListActivity activity, String leagueId) {
        shadowOf(activity).clickMenuItem(7);
        Screens.press(AlertDialog.BUTTON_POSITIVE);
        // One team is added: 12 becomes 13.
        assertEquals(Integer.valueOf(13), LeagueManager.loadLeague(leagueId).teamCount);

        // Row 2 is the third team; the positive button confirms the delete.
        tapDelete(activity, 2);
        Screens.press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Integer.valueOf(12), LeagueManager.loadLeague(leagueId).teamCount);
        assertEquals(0, FreshStart.number("SELECT count(*) FROM user_teams WHERE league_id = ? AND name = 'Team 3'", leagueId));

        tapDelete(activity, 0);
        // The own team's delete shows a refusal dialog instead of a confirmation; its negative
        // button closes it.
        assertEquals("Your own team cannot be deleted.", shadowOf(Screens.latest()).getTitle().toString());
        Screens.press(AlertDialog.BUTTON_NEGATIVE);
        // Twelve rows remain, so the refused delete changed nothing.
        assertEquals(12, FreshStart.number("SELECT count(*) FROM user_teams WHERE league_id = ?", leagueId));
    }

    private static void tapDelete(ListActivity activity, int row) {
        // Unlike Screens.tap, this clicks a child the ListView has laid out. Idling the main
        // looper first runs queued main-thread work, so the child rows reflect the latest add or
        // delete.
        shadowOf(getMainLooper()).idle();
        activity.getListView().getChildAt(row).findViewById(ViewIds.league_delete_button).performClick();
    }
}
