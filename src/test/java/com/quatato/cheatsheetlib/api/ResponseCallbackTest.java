/*
 * Feeds hand-built JSON answers straight to ResponseCallback, without the network, and checks the
 * rows written and the update id saved per data type. response() builds the envelope every test
 * uses: status, datatype, maxuid, deleteBeforeUpdate set to 1 and a data array. Each test starts
 * from FreshStart.init(), whose injury table holds 3 rows with saved uid 100.
 */
package com.quatato.cheatsheetlib.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;

import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.data.UpdateManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseCallbackTest {

    @Before
    public void freshInstall() {
        FreshStart.init();
    }

    /** Hands body to the request's response handler, as the HTTP client does on success. */
    private static void receive(ApiRequest request, String body) {
        // Calls onSuccess directly with status 200 and no headers, on the main looper the client
        // would use.
        new ResponseCallback(request, Looper.getMainLooper(), null).onSuccess(200, null, body.getBytes());
    }

    private static String response(String datatype, int status, String maxuid, String data) {
        // data is spliced in raw, so an empty string gives an empty array, and several rows must
        // be joined with commas.
        return "{\"status\":" + status + ",\"datatype\":\"" + datatype + "\",\"maxuid\":\"" + maxuid
                + "\",\"deleteBeforeUpdate\":1,\"data\":[" + data + "]}";
    }

    @Test
    public void adpResponseReplacesOnlyItsSourceAddsNewColumnsAndSavesMaxUid() {
        // The stand rows are counted first, to show that a ppr answer with deleteBeforeUpdate
        // leaves other sources alone.
        int stand = FreshStart.number("SELECT count(*) FROM adp WHERE source = 'stand'");
        receive(new AdpSourceRequest("ppr"), response("adp", 0, "77",
                "{\"player_id\":\"10101\",\"source\":\"ppr\",\"averagePick\":9.5,\"trend\":2}"));

        assertEquals(1, FreshStart.number("SELECT count(*) FROM adp WHERE source = 'ppr'"));
        assertEquals(9.5f, Float.parseFloat(FreshStart.text("SELECT averagePick FROM adp WHERE source = 'ppr'")), 0f);
        // trend is read back, so the answer's extra field was stored as a column.
        assertEquals(2f, Float.parseFloat(FreshStart.text("SELECT trend FROM adp WHERE source = 'ppr'")), 0f);
        assertEquals(stand, FreshStart.number("SELECT count(*) FROM adp WHERE source = 'stand'"));
        // The uid is saved under adp_ppr, the datatype joined with the source, not under plain
        // adp.
        assertEquals("77", UpdateManager.getLastUpdateId("adp_ppr"));
    }

    @Test
    public void requestIsSkippedOnceLocalUidReachesServerStatus() {
        // A status answer telling the app that the server's injury uid is 5.
        receive(new ApiRequest("status"), response("status", 0, "1", "{\"api_key\":\"injury\",\"update_id\":5}"));
        receive(new ApiRequest("injury"), response("injury", 0, "5",
                "{\"player_id\":\"10101\",\"injured\":\"YES\",\"injury_status\":\"out\",\"injury_type\":\"Knee\"}"));

        assertEquals(1, FreshStart.number("SELECT count(*) FROM injury"));  // deleteBeforeUpdate dropped the old rows
        // The local uid 5 now equals the server's 5, so fetch returns false and the request is
        // skipped.
        assertFalse(new ApiRequest("injury").fetch(null));
    }

    @Test
    public void failedStatusOrEmptyDataSavesNothing() {
        String row = "{\"player_id\":\"10101\",\"injured\":\"YES\"}";
        // Status 1 marks a failure. The next answer succeeds but carries an empty data array.
        receive(new ApiRequest("injury"), response("injury", 1, "9", row));
        receive(new ApiRequest("injury"), response("injury", 0, "9", ""));

        // Neither answer wrote rows or moved the uid, although both set deleteBeforeUpdate.
        assertEquals(3, FreshStart.number("SELECT count(*) FROM injury"));
        assertEquals("100", UpdateManager.getLastUpdateId("injury"));
    }
}
