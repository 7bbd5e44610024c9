/*
 * Exercises the tablet news popup on a large landscape tablet configuration. Each test resets app
 * state with FreshStart.init and opens the popup with an update ID and a profile flag through
 * open. The tests then read the shown views through text, or check the intent the popup starts.
 * The default time zone is pinned in setUp and restored in tearDown, so the date line formats the
 * same on any machine and later tests keep the host zone. The last test recreates three popup
 * classes and counts the fragments in their container.
 */
package com.quatato.cheatsheet2015.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.tablet.playerprofile.PlayerProfileFragmentActivity;
import com.quatato.cheatsheetlib.FreshStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class NewsPopupFragmentActivityTest {

    /**
     * Captured when the test instance is built, which is before setUp changes the zone, so
     * tearDown can put the host's zone back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        FreshStart.init();
        // The news date is formatted in the default zone, so the expected "4:00 PM" holds only
        // with this zone pinned, whatever zone the host runs in.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /**
     * setup drives the activity through create, start and resume, so its views are laid out before
     * any assert reads them.
     */
    private static Activity open(String updateId, boolean isProfile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsPopupFragmentActivity.class)
                .putExtra("updateID", updateId).putExtra("isProfile", isProfile);
        return Robolectric.buildActivity(NewsPopupFragmentActivity.class, intent).setup().get();
    }

    /**
     * Fails with a ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheNewsItemAndItsProfileButtonOpensThePlayer() {
        Activity activity = open("1002", false);
        assertEquals("Lonnie Pruitt", text(activity, R.id.news_player_name));
        assertEquals("Pittsburgh Steelers", text(activity, R.id.profile_team_info));
        assertEquals("Pruitt left practice early with a tight hamstring.", text(activity, R.id.news_content));
        assertEquals("The team calls it precautionary; keep an eye on his status before week 1.",
                text(activity, R.id.news_analysis));
        assertEquals("9/06  4:00 PM by Rotowire", text(activity, R.id.news_date)); // 1441569600 s

        // The profile button must start the player's profile with the news item's player ID and
        // also finish the popup, as the three asserts below check.
        activity.findViewById(R.id.show_profile_button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerProfileFragmentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10103", next.getStringExtra("playerID"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void insideAProfileThePopupHasNoProfileButton() {
        // Checks only for "not VISIBLE", so both INVISIBLE and GONE pass.
        assertTrue(open("1002", true).findViewById(R.id.show_profile_button).getVisibility() != View.VISIBLE);
    }

    @Test
    public void aRecreatedPopupShowsOneNewsItem() {
        // Two of these classes share the simple name NewsPopupFragmentActivity, so the assert
        // message alone does not tell the tablet popup from the other package's one.
        for (Class<? extends FragmentActivity> type : Arrays.asList(NewsPopupFragmentActivity.class,
                NewsPopupInSeasonFragmentActivity.class, com.quatato.cheatsheet2015.NewsPopupFragmentActivity.class)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("updateID", "1002");
            ActivityController<? extends FragmentActivity> controller = Robolectric.buildActivity(type, intent).setup();
            // recreate destroys the activity and builds it again from its saved state; an activity
            // that added its fragment again on top of the restored one would count two here.
            controller.recreate();
            assertEquals(type.getSimpleName(), 1, FreshStart.fragmentsIn(controller.get(), R.id.newspopup_fragment_container));
        }
    }
}
