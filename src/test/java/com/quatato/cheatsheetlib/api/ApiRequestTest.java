/*
 * Runs real app requests against a local API server, started before each test, then checks what
 * the app wrote to the database. Each test fires a request and polls the main looper with waitFor
 * until a database change or an error log shows the answer was handled. It then asserts on rows,
 * saved update ids and, in one test, a search screen. setUp starts the server before
 * FreshStart.init(), so every test begins from seed data whose saved injury uid is 100.
 */
package com.quatato.cheatsheetlib.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import apiserver.ApiServer;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.tablet.SearchActivity;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.UpdateManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

/** The app's requests against the API stand-in (stubs/apiserver) on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

    @Before
    public void setUp() {
        ApiServer.start();
        FreshStart.init();
    }

    /** Idles the main looper, where the HTTP client hands over its answers, until done holds (at most 10 s). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each sleep, so one that already holds returns at once.
        // Each pass sleeps 50 ms and then runs queued main-looper tasks, and the wait gives up
        // after 200 passes.
        for (int waited = 0; !done.getAsBoolean(); waited += 50) {
            assertTrue("no answer from the stand-in", waited < 10000);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * True once any line logged so far under tag is at ERROR level.
     */
    private static boolean errorLogged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.type == Log.ERROR);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void preloadWritesTheRowsAndEveryMaxUidAndAHealedPlayerShowsNoInjuryMark() throws Exception {
        // Status runs first so that server_api_status holds the server's latest uid per key before
        // preloading.
        new ApiRequest("status").fetch(null);
        waitFor(() -> FreshStart.number("SELECT count(*) FROM server_api_status") > 0);
        ApiPreloader.runSync();
        // This ends only when every status row has an updates row with the same key and update id,
        // that is, when each data type has saved the server's max uid.
        waitFor(() -> FreshStart.number("SELECT count(*) FROM server_api_status s JOIN updates u"
                + " ON u.type = s.api_key AND u.update_id = s.update_id") == FreshStart.number("SELECT count(*) FROM server_api_status"));

        // The seed is the data as of uid 100: the stand-in's rows come on top of it.
        assertEquals("Montrose", FreshStart.text("SELECT last_name FROM players WHERE player_id = '10109'"));
        assertEquals(39, FreshStart.number("SELECT count(*) FROM players"));
        // 10103 is among the seed's injured players, as the injury filter test in
        // PlayerListQueryTest expects, so NO here shows the server's row overwrote it.
        assertEquals("NO", FreshStart.text("SELECT injured FROM injury WHERE player_id = '10103'"));
        assertEquals("questionable", FreshStart.text("SELECT injury_status FROM injury WHERE player_id = '10104'"));
        assertEquals(9, FreshStart.number("SELECT count(*) FROM player_news"));
        assertEquals("Week 1 Injuries", FreshStart.text("SELECT mobileheadline FROM nfl_editorial WHERE editorial_id = 503"));
        assertEquals("15.3", FreshStart.text("SELECT averagePick FROM adp WHERE player_id = '10104' AND source = 'stand'"));
        assertEquals(193, FreshStart.number("SELECT count(*) FROM projections_season WHERE year = 2015"));
        // The injury key's saved uid moves from the seed's 100 to the server's 155.
        assertEquals("155", UpdateManager.getLastUpdateId("injury"));

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.text_field)).setText("Pruitt, Lon");
        ListView list = search.getListView();
        ImageView mark = (ImageView) list.getAdapter().getView(0, null, list).findViewById(R.id.injury_status);
        // No drawable on the injury mark means the row shows the player as healthy after the
        // update.
        assertNull(mark.getDrawable());
    }

    @Test
    public void aRepeatedRequestWithTheSavedUidChangesNothing() throws Exception {
        new ApiRequest("injury").fetch(null);
        // Leaving 100 shows the first answer was processed and its uid saved.
        waitFor(() -> !"100".equals(UpdateManager.getLastUpdateId("injury")));
        String saved = UpdateManager.getLastUpdateId("injury");
        // A local edit that any rewrite of the row would undo, used to detect a second save.
        DatabaseAdapter.executeSql("UPDATE injury SET injury_status = 'doubtful' WHERE player_id = '10104'", (String[]) null);

        // true means the request is sent: no status answer in this test tells the app to skip it.
        assertTrue(new ApiRequest("injury").fetch(null));
        waitFor(() -> errorLogged("APIResponseProcessor")); // no rows above the uid: the app saves nothing

        assertEquals("doubtful", FreshStart.text("SELECT injury_status FROM injury WHERE player_id = '10104'"));
        // 4 rows are the seed's 3 plus the one the first answer added.
        assertEquals(4, FreshStart.number("SELECT count(*) FROM injury"));
        assertEquals(saved, UpdateManager.getLastUpdateId("injury"));
    }

    @Test
    public void newsForTwoPlayersBringsOnlyTheirNews() throws Exception {
        new NewsRequest(new HashSet<String>(Arrays.asList("10103", "10104")), null).fetch(null);
        // The saved news uid leaving 100 marks the answer as processed.
        waitFor(() -> !"100".equals(UpdateManager.getLastUpdateId("news")));

        // group_concat over the ordered subquery yields a single string, so only exactly one new
        // row for each of the two ids matches.
        assertEquals("10103,10104", FreshStart.text("SELECT group_concat(player_id) FROM (SELECT player_id FROM player_news"
                + " WHERE update_id > 1005 ORDER BY 1)")); // the seed's news end at 1005
    }

    @Test
    public void aWrongTokenIsRefusedAndNothingIsWritten() throws Exception {
        // Map.put returns the previous token, which the finally block restores even when the wait
        // fails.
        Object token = AppSettings.config.put("token", "wrong-token");
        try {
            assertTrue(new ApiRequest("injury").fetch(null));
            // The refusal shows up only as an error logged under the request's tag, not as a
            // database change.
            waitFor(() -> errorLogged("APIRequest"));
        } finally {
            AppSettings.config.put("token", token);
        }
        // Still the seed's 3 injury rows and uid 100: the refused request wrote nothing.
        assertEquals(3, FreshStart.number("SELECT count(*) FROM injury"));
        assertEquals("100", UpdateManager.getLastUpdateId("injury"));
    }
}
