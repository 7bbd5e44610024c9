/*
 * Drives the tablet search screen. searchAndTapFirst types the first two characters and expects no
 * results, then types the whole query, checks the ID in the first result row, taps it and returns
 * the intent that was started. The league from FreshStart.init is kept in a field so the in-season
 * test can switch its phase and save it before searching. Outside the season, a tap opens the
 * tablet profile; in season, it opens the season profile.
 */
package com.quatato.cheatsheet2015.tablet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.season.playerprofile.PlayerProfileFragmentTabletActivity;
import com.quatato.cheatsheet2015.tablet.playerprofile.PlayerProfileFragmentActivity;
import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.LeaguePhase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class SearchActivityTest {
    /**
     * The active league returned by FreshStart.init; only the in-season test changes it.
     */
    private League league;

    @Before
    public void setUp() {
        league = FreshStart.init();
    }

    /** Types into the search field and taps the first result; returns the screen it opens. */
    private Intent searchAndTapFirst(String text, String expectedFirst) {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ListView list = activity.getListView();
        EditText field = (EditText) activity.findViewById(R.id.text_field);
        // The query must have at least two characters, or substring throws; for "drew halv" this
        // types "dr".
        field.setText(text.substring(0, 2));
        assertEquals(0, list.getAdapter().getCount()); // searching starts at 3 characters
        field.setText(text);
        ListAdapter results = list.getAdapter();
        // Result rows hold player ID strings, so the expected first entry is an ID rather than a
        // name; the lowercase "drew halv" still finds player 10001.
        assertEquals(expectedFirst, results.getItem(0));
        shadowOf(list).performItemClick(0);
        // Returns null if the tap started no activity, and the caller's getComponent then fails.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void typingListsMatchingPlayersAndATapOpensTheProfile() {
        Intent next = searchAndTapFirst("Whitfield, Darn", "10101");
        assertEquals(PlayerProfileFragmentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10101", next.getStringExtra("playerID"));
    }

    @Test
    public void inSeasonATapOpensTheSeasonProfile() {
        // The phase is changed on the league and then saved, so the search screen sees the season.
        league.phase = LeaguePhase.season;
        LeagueManager.saveLeague(league);
        Intent next = searchAndTapFirst("drew halv", "10001");
        assertEquals(PlayerProfileFragmentTabletActivity.class.getName(), next.getComponent().getClassName());
    }
}
