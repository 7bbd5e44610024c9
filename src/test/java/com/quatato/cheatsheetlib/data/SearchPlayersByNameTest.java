/*
 * Checks DatabaseAdapter.searchPlayersByName on the seed. "Last, First" and "First Last" find the
 * player and "Last First" finds no one. A single word matches either name part, ordered by last
 * name.
 */
package com.quatato.cheatsheetlib.data;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;

import com.quatato.cheatsheetlib.FreshStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchPlayersByNameTest {

    @Test
    public void readsLastFirstFirstLastOrEitherNameAndSkipsPlayersOffTheDepthChart() {
        FreshStart.init();
        assertEquals(asList("10001"), DatabaseAdapter.searchPlayersByName("Halvorsen, Drew"));
        assertEquals(asList("10001"), DatabaseAdapter.searchPlayersByName("Drew Halvorsen"));
        assertEquals(emptyList(), DatabaseAdapter.searchPlayersByName("Halvorsen Drew"));
        // one word matches first or last name, ordered by last name
        assertEquals(asList("10104", "10203", "10202", "10604", "10002", "10101"),
                DatabaseAdapter.searchPlayersByName("ll"));

        // Removing 10202's depth chart row drops it from the same search, while the others keep
        // their order.
        DatabaseAdapter.executeSql("DELETE FROM depthchart WHERE player_id = ?", new String[]{"10202"});
        assertEquals(asList("10104", "10203", "10604", "10002", "10101"),
                DatabaseAdapter.searchPlayersByName("ll"));
    }
}
