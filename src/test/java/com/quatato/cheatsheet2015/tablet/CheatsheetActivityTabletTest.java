/*
 * Tests the tablet cheat sheet activity on a 7-inch tablet. The first test starts the splash with
 * no active league and no open database, waits for it to launch the tablet activity, then checks
 * three action bar tabs and the first player in the Players list once its progress dialog closes.
 * The second test autopicks from the My Draft tab and waits for the draft toast naming pick 1's
 * player. Both tests build the activity while AsyncTasks go to a paused executor, so the start-up
 * sync never runs, and lift that override right after setup(). Waits poll by sleeping and idling
 * the main looper, with an upper bound.
 */
package com.quatato.cheatsheet2015.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;

import com.actionbarsherlock.app.ActionBar;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.SplashActivity;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.model.League;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp-w600dp-h960dp-port-mdpi") // a 7-inch tablet
public class CheatsheetActivityTabletTest {

    /**
     * Sleeps in 50 ms steps and idles the main looper after each, giving background threads real
     * time and letting their queued results run; 1500 ms gives 30 rounds, and any positive value
     * under 50 still gives one.
     */
    private static void idleFor(int millis) throws InterruptedException {
        for (int waited = 0; waited < millis; waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits for the Players tab's points calculation (its progress dialog) to end. */
    private static void calculated() throws InterruptedException {
        // Polls for at most 600 rounds of 50 ms, about 30 s, and stops as soon as the latest
        // dialog is no longer showing; running out of rounds does not fail by itself.
        for (int i = 0; i < 600 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            idleFor(50);
        }
    }

    /**
     * Returns the first fragment of the given type in the support fragment manager; an
     * AssertionError makes a missing fragment fail the test with that type's name.
     */
    private static <T extends Fragment> T fragment(CheatsheetActivityTablet activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void thePhoneLauncherOpensTheTabletTabsWithThePlayersList() throws Exception {
        // The static league and database fields are reset so the splash starts as if nothing had
        // been set up.
        AppSettings.activeLeague = null;
        if (DatabaseAdapter.db != null) {
            DatabaseAdapter.db.close(); // the last test's database
            DatabaseAdapter.db = null;
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 30 rounds of 50 ms for the splash to start its next screen.
        idleFor(1500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CheatsheetActivityTablet.class.getName(), next.getComponent().getClassName());

        ShadowPausedAsyncTask.overrideExecutor(new PausedExecutorService()); // the start-up's sync is held: none outlives the test
        CheatsheetActivityTablet activity = Robolectric.buildActivity(CheatsheetActivityTablet.class, next).setup().get();
        // The override covers only setup(), so it is lifted before calculated() waits on the
        // points calculation.
        ShadowPausedAsyncTask.overrideExecutor(null);
        ActionBar bar = activity.getSupportActionBar();
        // The action bar holds three tabs, and the third (index 2) is My Team.
        assertEquals(3, bar.getTabCount());
        assertEquals("My Team", bar.getTabAt(2).getText().toString());
        calculated();
        ListFragment players = fragment(activity, PlayersFragment.class);
        assertEquals("10103", players.getListAdapter().getItem(1)); // row 0 heads the first tier
    }

    @Test
    public void aPickFromTheMyDraftTabShowsItsMessage() throws Exception {
        League league = FreshStart.init();
        ShadowPausedAsyncTask.overrideExecutor(new PausedExecutorService()); // the start-up's sync is held: none outlives the test
        CheatsheetActivityTablet activity = Robolectric.buildActivity(CheatsheetActivityTablet.class).setup().get();
        ShadowPausedAsyncTask.overrideExecutor(null);
        calculated();
        // Index 1 selects the My Draft tab; the two idle rounds that follow let its fragment
        // appear before it is looked up.
        activity.getSupportActionBar().setSelectedNavigationItem(1);
        idleFor(100);
        fragment(activity, MyDraftFragment.class).getView().findViewById(R.id.autopick_button).performClick();
        // Waits up to 200 rounds of 50 ms, about 10 s, for any toast text to appear.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            idleFor(50);
        }
        // The expected name comes from whichever player autopick actually placed at pick 1.
        String pick = DraftManager.getPickByOverall(league, 1).playerId;
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("DRAFTED\n" + DatabaseAdapter.getPlayerById(pick).getFullName()));
    }
}
