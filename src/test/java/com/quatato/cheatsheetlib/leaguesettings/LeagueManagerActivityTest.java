/*
 * Robolectric tests that drive LeagueManagerActivity through its own views. startScreen rebuilds
 * the activity for each test after FreshStart.init. create clicks the add button, answers the
 * draft-type dialog through Screens.press, and reloads the league whose id is now last in
 * activity.leagueIds. row and details render one list row through the activity's adapter, so the
 * tests can click it or read its status text. The tests check what each dialog button creates and
 * how row taps and the delete button change the active league and the list.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LeagueManagerActivityTest {

    /**
     * Rebuilt before every test, so adapter and leagueIds never carry state from another test.
     */
    private LeagueManagerActivity activity;

    @Before
    public void startScreen() {
        // Runs before the activity is built; the second test relies on the list already holding
        // one league at setup.
        FreshStart.init();
        activity = Robolectric.buildActivity(LeagueManagerActivity.class).setup().get();
    }

    /** Add button, then a draft-type button; returns the league the list gained. */
    private League create(int button) {
        activity.findViewById(ViewIds.league_add_button).performClick();
        Screens.press(button);
        // Takes the last id, so this relies on the activity appending each new league to the end
        // of leagueIds.
        return LeagueManager.loadLeague(activity.leagueIds.get(activity.leagueIds.size() - 1));
    }

    private View row(int position) {
        // A null convertView makes the adapter inflate a fresh row on each call, so clicks and
        // text reads act on that new row, not on a child of listView.
        return activity.adapter.getView(position, null, activity.listView);
    }

    private String details(int position) {
        return ((TextView) row(position).findViewById(ViewIds.details)).getText().toString();
    }

    @Test
    public void draftTypeDialogCreatesLeagueOfChosenFormat() {
        // Per these asserts, BUTTON_POSITIVE gives auction, BUTTON_NEUTRAL standard and
        // BUTTON_NEGATIVE snake.
        League auction = create(AlertDialog.BUTTON_POSITIVE);
        assertEquals(DraftFormat.auction, auction.draftFormat);
        assertEquals(260f, auction.budget, 0f);
        assertEquals(12, auction.getTeams().size());
        // Auction picks are stored as players are bought, so no pick rows are made in advance.
        assertEquals(0, DraftManager.getAllPicks(auction).size());

        League straight = create(AlertDialog.BUTTON_NEUTRAL);
        assertEquals(DraftFormat.standard, straight.draftFormat);
        // A standard draft gets its picks up front: 12 teams times 16 gives 192 rows.
        assertEquals(12 * 16, DraftManager.getAllPicks(straight).size());
        assertEquals(DraftFormat.snake, create(AlertDialog.BUTTON_NEGATIVE).draftFormat);
        // Four rows: the league present at start plus the three created here.
        assertEquals(4, activity.adapter.getCount());
    }

    @Test
    public void tappedRowBecomesActiveAndDeleteButtonRemovesLeague() {
        String first = activity.leagueIds.get(0);
        League second = create(AlertDialog.BUTTON_NEUTRAL);

        row(1).performClick();
        assertEquals(second.leagueId, AppSettings.getActiveLeague().leagueId);
        assertEquals("Active", details(1));
        assertEquals("Tap to make active", details(0));

        // Row 0 now holds the first, no longer active, league; the dialog's positive button
        // confirms the delete.
        row(0).findViewById(ViewIds.league_settings_delete_button).performClick();
        Screens.press(AlertDialog.BUTTON_POSITIVE);
        assertNull(LeagueManager.loadLeague(first));
        // Compared as a List, so leagueIds must hold exactly the second league's id and nothing
        // else.
        assertEquals(Collections.singletonList(second.leagueId), activity.leagueIds);
    }
}
