/*
 * Robolectric tests for the phone and tablet custom scoring screens, both opened on the Offense
 * group and working the passing-touchdown row, keyed "ptd". The first test builds MainActivity and
 * sorts the players tab by points. It then sets ptd to 6 and checks that player 10001's shown
 * points rise by the new weight on each projected touchdown; it finally saves 5 through the tablet
 * screen. The second test cancels the edit dialog on each screen and checks that the league stays
 * up to date. passingTouchdownsRow finds the row by dbKey. editsPassingTouchdowns taps edit,
 * checks the prefilled value, types, saves, and checks the database and the list text.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.widget.Spinner;
import android.widget.TextView;

import com.quatato.cheatsheet2015.DraftTabsTest;
import com.quatato.cheatsheet2015.MainActivity;
import com.quatato.cheatsheet2015.MainActivityTest;
import com.quatato.cheatsheet2015.PlayersFragment;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.ScreenPrinter;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.ScoringItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LeagueSettingsCustomScoringOptionsActivityTest {

    @Test
    public void editedValueIsSavedForAllPositionsAndThePlayersListRecalculatesItsPoints() throws Exception {
        String leagueId = FreshStart.init().leagueId;
        // Set before MainActivity is built so its async tasks queue instead of running; reset to
        // null at the end of the test.
        ShadowPausedAsyncTask.overrideExecutor(new PausedExecutorService()); // the main screen's start-up sync waits
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ScreenPrinter.settle();
        PlayersFragment players = (PlayersFragment) MainActivityTest.tab(main.get(), 0);
        ((Spinner) players.getView().findViewById(R.id.SpinnerSortType)).setSelection(1); // Points
        // Player 10001's points as shown by the points sort, before any scoring change.
        float before = DraftTabsTest.shownValues(players).get("10001");

        // The value goes from the default 4, expected when no ptd row is stored, to 6, so each
        // projected passing touchdown adds 2 points.
        editsPassingTouchdowns(Screens.open(LeagueSettingsCustomScoringOptionsActivity.class, "leagueID", leagueId, "groupID", "Offense"), "6");
        // Pausing and resuming the main screen is how the test makes the players list pick up the
        // new scoring.
        main.pause().resume(); // back from the settings
        ScreenPrinter.settle();
        float touchdowns = Float.parseFloat(FreshStart.text("SELECT stat_value FROM projections_season WHERE player_id = '10001' AND stat_id = 2"));
        // Example: with 30 projected touchdowns the shown value must be before + 60, within 0.05.
        assertEquals(before + 2 * touchdowns, DraftTabsTest.shownValues(players).get("10001"), 0.05f);

        // The tablet screen opens on the same league, so its dialog must prefill the 6 saved
        // above; the check reads the stored ptd value.
        editsPassingTouchdowns(Screens.open(com.quatato.cheatsheetlib.leaguesettings.tablet.LeagueSettingsCustomScoringOptionsActivity.class,
                "leagueID", leagueId, "groupID", "Offense"), "5");
        ShadowPausedAsyncTask.overrideExecutor(null);
    }

    @Test
    public void cancellingTheEditKeepsTheLeaguesPointsUpToDate() {
        League league = FreshStart.init();
        // Brought up to date first, so the assert below shows that cancelling did not mark the
        // points stale.
        league.processCustomRankings(AppSettings.getCurrentSeason(), AppSettings.getProjectionStatsSegment());
        for (Class<? extends ListActivity> screen : Arrays.asList(LeagueSettingsCustomScoringOptionsActivity.class,
                com.quatato.cheatsheetlib.leaguesettings.tablet.LeagueSettingsCustomScoringOptionsActivity.class)) {
            ListActivity options = Screens.open(screen, "leagueID", league.leagueId, "groupID", "Offense");
            Screens.tap(options, passingTouchdownsRow(options), ViewIds.league_settings_edit_button);
            Screens.press(AlertDialog.BUTTON_NEGATIVE);
            assertTrue(league.isUpToDate());
        }
    }

    private static int passingTouchdownsRow(ListActivity screen) {
        // The loop has no upper bound, so it relies on the Offense group listing a row whose dbKey
        // is "ptd".
        int row = 0;
        while (!((ScoringItem) screen.getListAdapter().getItem(row)).dbKey.equals("ptd")) row++;
        return row;
    }

    /** Taps the edit button of the passing-TD row, types value and saves it. */
    private static void editsPassingTouchdowns(ListActivity screen, String value) {
        // Read before editing; null means no custom ptd is stored yet, and the dialog is then
        // expected to show 4.
        String shown = FreshStart.text("SELECT value FROM user_custom_scoring WHERE key = 'ptd'");
        int row = passingTouchdownsRow(screen);
        Screens.tap(screen, row, ViewIds.league_settings_edit_button);
        assertEquals(shown == null ? 4f : Float.parseFloat(shown), Float.parseFloat(Screens.field().getText().toString()), 0f);
        Screens.field().setText(value);
        Screens.press(AlertDialog.BUTTON_POSITIVE);

        // The edit must be stored under position 'ALL', not under any single position.
        assertEquals(Float.parseFloat(value), Float.parseFloat(FreshStart.text(
                "SELECT value FROM user_custom_scoring WHERE position = 'ALL' AND key = 'ptd'")), 0f);
        TextView listed = screen.getListAdapter().getView(row, null, screen.getListView()).findViewById(ViewIds.league_settings_value);
        // The list shows the value as a float, so "6" appears as "6.0"; value must therefore be a
        // whole number.
        assertEquals(value + ".0", listed.getText().toString());
    }
}
