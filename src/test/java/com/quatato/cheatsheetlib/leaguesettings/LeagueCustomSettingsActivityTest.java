/*
 * Drives the league custom settings screen through its rows and dialogs, and checks the league
 * reloaded from the database after each change. startScreen seeds a fresh league and opens the
 * screen for its id. click finds a row by its LeagueSettingItem and clicks one view in it.
 * namesAndBudgets and row work on any ListActivity, so the phone and tablet screens share one
 * check. The tests cover the WR/TE and IDP toggles, the team count picker and the name and budget
 * dialogs.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.ListActivity;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.DraftFormat;
import com.quatato.cheatsheetlib.model.League;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LeagueCustomSettingsActivityTest {

    private String leagueId;
    private LeagueCustomSettingsActivity activity;

    @Before
    public void startScreen() {
        leagueId = FreshStart.init().leagueId;
        activity = Screens.open(LeagueCustomSettingsActivity.class, "leagueID", leagueId);
    }

    /** Clicks the view of the row the screen shows for item. */
    private void click(LeagueSettingItem item, int view) {
        // getView builds the row's view from the adapter on demand, so the click reaches the
        // button without laying out the list.
        activity.adapter.getView(activity.adapter.getPosition(item), null, activity.getListView()).findViewById(view).performClick();
    }

    /** Positions of the players list's "All" filter for the active league. */
    @SuppressWarnings("unchecked")
    private static List<String> allPositions() {
        // Takes the first stored filter of the position selector, treated here as "All", and reads
        // its positions list.
        return (List<String>) AppSettings.getActiveFilters("position_selector").get(0).get("positions");
    }

    @Test
    public void wrteAndIdpTogglesEachChangeTheirOwnSetting() {
        // The seed league has no IDP, so DL is absent from "All" at the start.
        assertFalse(allPositions().contains("DL"));
        click(LeagueSettingItem.WRTE, ViewIds.league_settings_toggle_button);
        // Reloads from the database so the checks see what the toggle saved.
        League league = LeagueManager.loadLeague(leagueId);
        assertTrue(league.combineWrTe);
        assertFalse(league.includeIdp);
        // Combining WR/TE moves the starters into the combined slot.
        assertEquals(3, league.getStarters("TE-WR", "starters"));
        assertEquals(0, league.getStarters("WR", "starters"));

        click(LeagueSettingItem.IDP, ViewIds.league_settings_toggle_button);
        league = LeagueManager.loadLeague(leagueId);
        assertTrue(league.includeIdp);
        assertTrue(league.combineWrTe);
        assertTrue(allPositions().contains("DL"));  // the "All" list takes IDP players from now on
    }

    @Test
    public void numberOfTeamsPickerResizesTeamsWithin4To24() {
        click(LeagueSettingItem.NumOfTeams, ViewIds.league_settings_edit_button);
        // Picking 2 leaves 4 teams, the lowest count the range allows.
        Screens.pick(2);
        League league = LeagueManager.loadLeague(leagueId);
        assertEquals(4, league.getTeams().size());
        // 4 teams times 16 rounds = 64 picks: the draft picks follow the new size.
        assertEquals(4 * 16, DraftManager.getAllPicks(league).size());

        click(LeagueSettingItem.NumOfTeams, ViewIds.league_settings_edit_button);
        // 30 is above the range and ends up as 24.
        Screens.pick(30);
        league = LeagueManager.loadLeague(leagueId);
        assertEquals(Integer.valueOf(24), league.teamCount);
        assertEquals(24, league.getTeams().size());
    }

    @Test
    public void leagueNameAndAuctionBudgetRowsSaveWhatIsTyped() {
        League league = AppSettings.getActiveLeague();
        league.draftFormat = DraftFormat.auction; // an auction league shows the budget row
        // Saved before either screen opens, so both show the budget row.
        LeagueManager.saveLeague(league);
        // The phone and tablet screens are checked in turn with different values, so the second
        // check cannot pass on what the first one saved.
        namesAndBudgets(Screens.open(LeagueCustomSettingsActivity.class, "leagueID", leagueId), "Sharks", "300");
        namesAndBudgets(Screens.open(com.quatato.cheatsheetlib.leaguesettings.tablet.LeagueCustomSettingsActivity.class,
                "leagueID", leagueId), "Jets", "150");
    }

    /** Edits the League Name and Auction Budget rows, as their edit buttons do, and checks the saved league. */
    private void namesAndBudgets(ListActivity screen, String name, String budget) {
        String before = LeagueManager.loadLeague(leagueId).name;
        Screens.tap(screen, row(screen, "LeagueName"), ViewIds.league_settings_edit_button);
        // The name dialog opens already holding the saved name.
        assertEquals(before, Screens.field().getText().toString());
        Screens.field().setText(name);
        Screens.press(AlertDialog.BUTTON_POSITIVE);

        Screens.tap(screen, row(screen, "AuctionBudget"), ViewIds.league_settings_edit_button);
        Screens.field().setText(budget);
        Screens.press(AlertDialog.BUTTON_POSITIVE);
        League saved = LeagueManager.loadLeague(leagueId);
        assertEquals(name, saved.name);
        assertEquals(Float.parseFloat(budget), saved.budget, 0f);

        Screens.tap(screen, row(screen, "AuctionBudget"), ViewIds.league_settings_edit_button);
        // "." does not parse as a number, so the budget must stay at the last saved value.
        Screens.field().setText(".");
        Screens.press(AlertDialog.BUTTON_POSITIVE);  // not a number: nothing is saved
        assertEquals(Float.parseFloat(budget), LeagueManager.loadLeague(leagueId).budget, 0f);
    }

    private static int row(ListActivity screen, String setting) {
        // Matches rows by enum name, so the same lookup serves the row enums of both screens.
        int row = 0;
        while (!((Enum<?>) screen.getListAdapter().getItem(row)).name().equals(setting)) row++;
        return row;
    }
}
