/*
 * Reads the seed's player news and editorials through NewsManager and checks their order, their
 * fields and the date conversion. The first test adds a news row for a player id outside the
 * roster, to show that getLatestNews leaves it out.
 */
package com.quatato.cheatsheetlib.data;

import static org.junit.Assert.assertEquals;

import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.model.Editorial;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class NewsManagerTest {

    @Test
    public void latestNewsIsNewestFirstAndSkipsPlayersNotInTheRoster() {
        FreshStart.init();
        // Id 2001 is above every seed id, so its absence from the list comes from the roster check
        // and not from the ordering.
        DatabaseAdapter.executeSql("INSERT INTO player_news (update_id, player_id, news, analysis, date) VALUES (?, ?, ?, ?, ?)",
                new String[]{"2001", "99999", "Unknown player news.", "", "1449999999"});
        ArrayList<PlayerNewsItem> news = NewsManager.getLatestNews();
        ArrayList<String> ids = new ArrayList<>();
        for (PlayerNewsItem item : news) {
            ids.add(item.updateId);
        }
        // 1005 comes last although its id is highest, so newest first follows the date column and
        // not the update id.
        assertEquals(Arrays.asList("1004", "1003", "1002", "1001", "1005"), ids);
        PlayerNewsItem latest = news.get(0);
        assertEquals("10302", latest.playerId);
        assertEquals("Lindqvist will miss the opener after a knee injury.", latest.content);
        assertEquals("Look elsewhere at tight end for the first weeks of the season.", latest.analysis);
        assertEquals(new Date(1441742400000L), latest.date); // epoch seconds in the table
    }

    @Test
    public void editorialsAreNewestIdFirstAndOpenTheirMobilePage() {
        FreshStart.init();
        ArrayList<Editorial> editorials = NewsManager.getEditorials();
        assertEquals(2, editorials.size());
        Editorial first = editorials.get(0);
        assertEquals("502", first.editorialId);
        assertEquals("Running Back Tiers", first.content);
        assertEquals("How the running backs stack up before week 1.", first.analysis);
        assertEquals(new Date(1441396800000L), first.publishedDate);
        // The expected url carries the mobile query that the test name refers to.
        assertEquals("http://news.example/rb-tiers?mobile", first.url);
        assertEquals("501", editorials.get(1).editorialId);
    }
}
