/*
 * Runs the tablet app from a first start into the main screen. The test clears the active league
 * and closes the previous database, starts the splash, and polls in real time until the splash
 * finishes. It then idles the main looper so that posted work runs. It checks the database version
 * stamp and the intent to MainActivityTablet, then builds the main screen from that intent. While
 * the main screen is set up, AsyncTask work runs on a paused executor. The test waits for the
 * points-calculation dialog to close before reading the Players list.
 */
package com.quatato.cheatsheet2015.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.ListFragment;

import com.quatato.cheatsheet2015.R;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.UpdateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class SplashTabletActivityTest {

    @Test
    public void firstStartStampsTheDatabaseVersionAndHandsOverToTheMainScreen() throws Exception {
        // FreshStart.init is not used here; the active league is cleared so the splash meets a
        // first start.
        AppSettings.activeLeague = null;
        if (DatabaseAdapter.db != null) {
            DatabaseAdapter.db.close(); // the last test's database
        }
        ActivityController<SplashTabletActivity> controller = Robolectric.buildActivity(SplashTabletActivity.class).setup();
        SplashTabletActivity splash = controller.get();
        // Right after setup, the start-up work has not yet finished.
        assertTrue(splash.initializing);

        // Waits up to 250 × 20 ms = 5 s of real time and stops early once the splash finishes; the
        // loop only sleeps and does not idle the looper.
        for (int i = 0; i < 250 && !splash.isFinishing(); i++) {
            Thread.sleep(20);
        }
        // Runs what the start-up posted to the main thread, such as closing the progress dialog,
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        assertTrue(!splash.progressDialog.isShowing());
        // The "dbVersion" entry records the database version the first start stamped.
        assertEquals("2", UpdateManager.getLastUpdateId("dbVersion"));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.quatato.cheatsheet2015.tablet.MainActivityTablet", next.getComponent().getClassName());

        // The main screen shows the Players list once the dialog of the points calculation closes.
        ShadowPausedAsyncTask.overrideExecutor(new PausedExecutorService()); // the start-up's sync is held: none outlives the test
        // Built from the splash's own intent, so the main screen gets exactly what the splash
        // passed on.
        MainActivityTablet main = Robolectric.buildActivity(MainActivityTablet.class, next).setup().get();
        ShadowPausedAsyncTask.overrideExecutor(null);
        assertEquals("Players", main.getTitle().toString());
        Dialog calculating = ShadowDialog.getLatestDialog();
        assertEquals("Calculating Fantasy Points", String.valueOf(shadowOf(calculating).getTitle()));
        // Waits up to 600 × 50 ms = 30 s; idling the looper in each round lets the main-thread
        // callbacks of the calculation run so that the dialog can close.
        for (int i = 0; i < 600 && calculating.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Both must hold: the dialog is gone and the active league reports that it is up to date.
        assertTrue(!calculating.isShowing() && AppSettings.getActiveLeague().isUpToDate());
        ListFragment players = (ListFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(players instanceof PlayersFragment);
        assertEquals("10103", players.getListAdapter().getItem(1)); // row 0 heads the first tier
    }
}
