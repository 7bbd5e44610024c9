package com.quatato.cheatsheetlib.leaguesettings;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.widget.EditText;

import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.League;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeagueSettingsTeamManagerActivityTest {

    @Test
    public void renamesAddsAndDeletesTeams() {
        String leagueId = FreshStart.init().leagueId;
        LeagueSettingsTeamManagerActivity activity = Screens.open(LeagueSettingsTeamManagerActivity.class, "leagueID", leagueId);

        activity.selectedIndex = 1;  // as a tap on the second row does
        EditText name = Screens.show(activity, 0).findViewById(ViewIds.league_name_edit);
        assertEquals("Team 2", name.getText().toString());
        name.setText("Sharks");
        Screens.press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Sharks", FreshStart.text("SELECT name FROM user_teams WHERE league_id = ? AND draft_position = 2", leagueId));

        // Nothing in the tree opens dialogs 7 (add) and 6 (delete): the screen's menu is missing.
        Screens.show(activity, 7);
        Screens.press(AlertDialog.BUTTON_POSITIVE);
        League league = LeagueManager.loadLeague(leagueId);
        assertEquals(Integer.valueOf(13), league.roundCount);
        assertEquals(13, activity.adapter.getCount());
        assertEquals(13 * 16, DraftManager.getAllPicks(league).size());

        activity.adapter.getView(12, null, activity.getListView());  // a delete acts on the row drawn last
        Screens.show(activity, 6);
        Screens.press(AlertDialog.BUTTON_POSITIVE);
        league = LeagueManager.loadLeague(leagueId);
        assertEquals(12, league.getTeams().size());
        assertEquals(Integer.valueOf(12), league.roundCount);
        assertEquals(12 * 16, DraftManager.getAllPicks(league).size());
    }
}
