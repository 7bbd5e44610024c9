/*
 * Checks a first start. With no database file on disk, AppSettings.init followed by
 * DatabaseAdapter.initialize copies the bundled players.db, creates a default 12-team league and
 * makes seed players readable.
 */
package com.quatato.cheatsheetlib.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BundledDatabaseTest {

    @Test
    public void firstStartCopiesBundledDatabaseAndCreatesDefaultLeague() {
        Context context = RuntimeEnvironment.getApplication();
        // Static state outlives a test in Robolectric; a fresh install has no league loaded yet.
        AppSettings.activeLeague = null;
        // The file must be absent beforehand, so its presence afterwards proves that initialize
        // created it.
        assertFalse(context.getDatabasePath("players.db").exists());

        AppSettings.init(context);
        DatabaseAdapter.initialize(context);

        assertTrue(context.getDatabasePath("players.db").exists());
        assertTrue(DatabaseAdapter.hasUserLeagues());
        League league = AppSettings.getActiveLeague();
        // The default name ends with the league's own id, so the expected value is built from
        // leagueId, not fixed.
        assertEquals("My Fantasy League " + league.leagueId, league.name);
        assertEquals(12, league.getTeams().size());

        Player player = DatabaseAdapter.getPlayerById("10001");
        assertEquals("Drew Halvorsen", player.getFullName());
        assertEquals("GB", player.getTeam().abbr);
        assertEquals("QB", player.getPrimaryPosition());
    }
}
