/*
 * Tests the draft-phase player profile. Each test starts from a fresh league and opens the profile
 * with a "playerID" extra, then checks one behaviour. The draft button must fill pick 1 and move
 * the clock to pick 2. The More menu's schedule item must open a 17-week schedule with the bye in
 * week 8. The consistency rating must read correctly under a German locale. A recreated activity
 * must hold exactly one fragment, and a recycled news row must clear the previous row's analysis
 * text.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.ScheduleFragmentActivity;
import com.quatato.cheatsheet2015.ScreenPrinter;
import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.model.Game;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlayerProfileFragmentActivityTest {
    /**
     * Set fresh in setUp before each test; the draft assertions pass it back to DraftManager after
     * the taps to read the updated picks.
     */
    private League league;

    @Before
    public void setUp() {
        league = FreshStart.init(); // default league: snake, draft by team, so Draft / Assign / More
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist when the
     * caller looks them up.
     */
    private static Activity open(String playerId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerProfileFragmentActivity.class)
                .putExtra("playerID", playerId);
        return Robolectric.buildActivity(PlayerProfileFragmentActivity.class, intent).setup().get();
    }

    @Test
    public void draftButtonFillsThePickOnTheClock() {
        Activity activity = open("10101");
        activity.findViewById(R.id.draft_button).performClick();
        // Drafting closes the profile screen.
        assertTrue(activity.isFinishing());
        assertEquals("10101", DraftManager.getPickByOverall(league, 1).playerId);
        // The clock has moved on to overall pick 2, so the pick was executed and not only assigned
        // a player.
        assertEquals(2, DraftManager.getNextPick(league).overall.intValue());
    }

    @Test
    public void moreScheduleShowsTheTeamsWeeksWithItsBye() {
        Activity profile = open("10001"); // Green Bay, bye in week 8
        profile.findViewById(R.id.more_button).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // Schedule
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals(ScheduleFragmentActivity.class.getName(), intent.getComponent().getClassName());

        Activity schedule = ScreenPrinter.show(intent);
        ListView list = (ListView) schedule.findViewById(android.R.id.list);
        ListAdapter weeks = list.getAdapter();
        // One row per week of a 17-week season.
        assertEquals(17, weeks.getCount());
        // Index 7 is week 8 because the list is zero-based, matching the bye noted when the
        // profile was opened.
        assertTrue(((Game) weeks.getItem(7)).hasMissingTeam());
        TextView opponent = (TextView) weeks.getView(7, null, list).findViewById(R.id.team_name);
        assertEquals("BYE", opponent.getText().toString());
    }

    @Test
    public void consistencyStarsShowUnderACommaDecimalLocale() {
        // Locale.setDefault changes the whole JVM, so the old default is kept here and restored in
        // finally; without that, later tests would run under the German locale.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            RatingBar stars = (RatingBar) open("10001").findViewById(R.id.consistency_ratingbar);
            // Germany's locale uses a comma as the decimal separator; the stars must still show
            // 4.5, within 0.01.
            assertEquals(4.5f, stars.getRating(), 0.01f);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aRecreatedProfileShowsOneProfile() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerProfileFragmentActivity.class)
                .putExtra("playerID", "10001");
        // recreate() destroys and rebuilds the activity as a configuration change would. The
        // container must then hold one fragment, not the restored one plus a second.
        FragmentActivity activity = Robolectric.buildActivity(PlayerProfileFragmentActivity.class, intent).setup().recreate().get();
        assertEquals(1, FreshStart.fragmentsIn(activity, R.id.fragment_container));
    }

    @Test
    public void aRecycledNewsRowShowsNoEarlierAnalysis() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerProfileActivity.class)
                .putExtra("playerID", "10001");
        PlayerProfileActivity activity = Robolectric.buildActivity(PlayerProfileActivity.class, intent).setup().get();
        // Two items for the same player: the first has analysis text and the second has none
        // (null).
        ArrayList<PlayerNewsItem> news = new ArrayList<PlayerNewsItem>(Arrays.asList(
                new PlayerNewsItem("1", "10001", "Limited in practice.", "Worth watching.", null),
                new PlayerNewsItem("2", "10001", "Full practice.", null, null)));
        NewsAdapter adapter = new NewsAdapter(activity, activity, news);
        // Row 0 is inflated fresh, then passed back as the convertView for item 1, the way a
        // ListView recycles rows.
        View row = adapter.getView(0, null, null);
        row = adapter.getView(1, row, null);
        // The recycled row must show an empty analysis and not keep "Worth watching." from item 0.
        assertEquals("", ((TextView) row.findViewById(R.id.analysis)).getText().toString());
    }
}
