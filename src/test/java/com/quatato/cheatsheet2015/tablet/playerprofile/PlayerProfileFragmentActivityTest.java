/*
 * Tests the tablet player profile: header and stats, the schedule, the draft and team buttons, the
 * More menu, the photo load, recreation, news row reuse and the news loader. Each test starts from
 * FreshStart.init and keeps the active league for the pick asserts. open builds the profile for a
 * player ID, and cell resolves a stats cell's id from its name. clickMoreMenuItem taps More and
 * then an item by index in the newest alert dialog. Draft effects are read back through
 * DraftManager or a reloaded league.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import apiserver.ApiServer;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.api.VolleyHolder;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.Game;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;
import com.quatato.cheatsheetlib.model.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class PlayerProfileFragmentActivityTest {
    private League league;

    @Before
    public void setUp() {
        league = FreshStart.init(); // default league: snake, draft by team (keepers), 12 teams
    }

    private static Activity open(String playerId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerProfileFragmentActivity.class)
                .putExtra("playerID", playerId);
        return Robolectric.buildActivity(PlayerProfileFragmentActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Looks the id up by its resource name, so each stats cell, named by row and column, needs no
     * R constant here.
     */
    private static String cell(Activity activity, String name) {
        return text(activity, activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    /**
     * The item index follows the menu's order; the callers use 0 to reset the draft status and 2
     * to toggle the wishlist.
     */
    private static void clickMoreMenuItem(Activity activity, int item) {
        activity.findViewById(R.id.more_button).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    @Test
    public void showsPlayerHeaderAndStats() {
        Activity activity = open("10001");
        assertEquals("Drew Halvorsen - QB", text(activity, R.id.profile_player_name));
        assertEquals("Green Bay Packers", text(activity, R.id.profile_team_info));
        assertEquals("PASS YDS", cell(activity, "profile_stats_row1_1"));
        assertEquals("4480", cell(activity, "profile_stats_row2_1")); // 2015 projection
        assertEquals("4290", cell(activity, "profile_stats_row3_1")); // 2014 season
    }

    @Test
    public void scheduleListsSeventeenWeeksWithTheByeInItsWeek() {
        ListView list = (ListView) open("10001").findViewById(R.id.schedule_fragment).findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        // 17 rows, one for each week, with the bye week counted as a row.
        assertEquals(17, adapter.getCount());
        // Index 7 is week 8 because the rows start at 0.
        assertTrue(((Game) adapter.getItem(7)).hasMissingTeam()); // Green Bay's bye is week 8
        // A null convertView makes the adapter build a new row to read the opponent from.
        TextView opponent = (TextView) adapter.getView(7, null, list).findViewById(R.id.team_name);
        assertEquals("BYE", opponent.getText().toString());
    }

    @Test
    public void draftButtonFillsThePickOnTheClockAndResetClearsIt() {
        Activity activity = open("10101");
        // In a fresh league the pick on the clock is overall 1; drafting fills it, finishes the
        // profile and moves the next pick to 2.
        activity.findViewById(R.id.draft_button).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("10101", DraftManager.getPickByOverall(league, 1).playerId);
        assertEquals(2, DraftManager.getNextPick(league).overall.intValue());

        clickMoreMenuItem(open("10101"), 0); // Reset draft status
        // The pick row stays with an empty player, because the by-team league keeps empty pick
        // rows.
        assertNull(DraftManager.getPickByOverall(league, 1).playerId);
        assertEquals(1, DraftManager.getNextPick(league).overall.intValue());
    }

    @Test
    public void draftButtonPastTheLastPickOnlyAlerts() {
        // Sets the current pick one past the league's total picks, so no pick is on the clock.
        DatabaseAdapter.executeSql("UPDATE user_draft_status SET current_pick = ? WHERE league_id = ?",
                new String[]{String.valueOf(league.getTotalPicks() + 1), league.leagueId});
        Activity activity = open("10101");
        activity.findViewById(R.id.draft_button).performClick();
        assertEquals("On The Clock Pick Unavailable", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertFalse(activity.isFinishing());
        // Only an alert is shown: the profile stays open and no pick holds the player.
        assertNull(DraftManager.getPickByPlayer("10101", league));
    }

    @Test
    public void moreMenuTogglesTheWishlist() {
        clickMoreMenuItem(open("10201"), 2); // Add to Wishlist
        // The same Player object is checked after both toggles.
        Player player = DatabaseAdapter.getPlayerById("10201");
        assertTrue(player.hasTags());
        clickMoreMenuItem(open("10201"), 2); // Remove From Wishlist
        assertFalse(player.hasTags());
    }

    @Test
    public void otherAndMyTeamButtonsTakeTheNextPicksAndOnlyMyTeamIsTheUsers() {
        league.draftByTeam = false; // no draft by team: Other / My Team / Wishlist buttons
        LeagueManager.saveLeague(league);
        DraftManager.resetLeague(league); // drops the empty pick rows a by-team league keeps
        // Other takes the next pick, overall 1, for a team that is not the user's; the profile for
        // 10101 then takes pick 2 for the user.
        open("10001").findViewById(R.id.other_button).performClick();
        Activity activity = open("10101");
        activity.findViewById(R.id.myteam_button).performClick();
        assertTrue(activity.isFinishing());

        // Reloaded from storage, so the asserts see what was saved and not the in-memory league.
        League reloaded = LeagueManager.loadLeague(league.leagueId);
        assertEquals("10001", DraftManager.getPickByOverall(reloaded, 1).playerId);
        assertEquals("10101", DraftManager.getPickByOverall(reloaded, 2).playerId);
        assertEquals(Arrays.asList("10101"), LeagueManager.getDraftedPlayerIds(reloaded.getUserTeam()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsThePlayerPhotoFromTheApiStandIn() throws InterruptedException {
        // Starts the local API server that serves the photo.
        ApiServer.start();
        VolleyHolder.requestQueue = null; // the start-up's photo loader, on a started queue
        AppSettings.initServices(RuntimeEnvironment.getApplication());
        ImageView photo = (ImageView) open("10104").findViewById(R.id.profile_player_pic);
        // Waits for the head of the stand-in's silhouette (no_photo is plain grey); the loader hands photos over 100 ms late.
        for (int waited = 0; !(photo.getDrawable() instanceof BitmapDrawable)
                || ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(32, 27) != 0xff6a7b8c; waited += 50) {
            // The budget is 10000 ms in 50 ms steps, at most 200 rounds, before the test fails.
            assertTrue("no photo from the stand-in", waited < 10000);
            Thread.sleep(50);
            // Advances the main looper's clock by 50 ms so the delayed hand-over of the photo can
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void aRecreatedProfileShowsOneProfile() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerProfileFragmentActivity.class)
                .putExtra("playerID", "10001");
        FragmentActivity activity = Robolectric.buildActivity(PlayerProfileFragmentActivity.class, intent).setup().recreate().get();
        // The profile fragment must not be added again on top of the one restored after
        // recreation.
        assertEquals(1, FreshStart.fragmentsIn(activity, R.id.fragment_container));
    }

    @Test
    public void aRecycledNewsRowShowsNoEarlierAnalysis() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerProfileActivity.class)
                .putExtra("playerID", "10001");
        PlayerProfileActivity activity = Robolectric.buildActivity(PlayerProfileActivity.class, intent).setup().get();
        ArrayList<PlayerNewsItem> news = new ArrayList<PlayerNewsItem>(Arrays.asList(
                new PlayerNewsItem("1", "10001", "Limited in practice.", "Worth watching.", null),
                new PlayerNewsItem("2", "10001", "Full practice.", null, null)));
        // The activity is passed as both constructor arguments.
        NewsAdapter adapter = new NewsAdapter(activity, activity, news);
        View row = adapter.getView(0, null, null);
        // Reuses the first row as the convertView for the second item, whose analysis is null, so
        // any "Worth watching." left from the first item would show here.
        row = adapter.getView(1, row, null);
        // Expects an empty analysis text on the reused row.
        assertEquals("", ((TextView) row.findViewById(R.id.analysis)).getText().toString());
    }

    @Test
    public void theNewsLoaderEndsQuietlyWhenItsFragmentHasLeft() {
        ApiServer.start();
        // run is called on the test thread with a fragment that has no activity; the test passes
        // if it returns without throwing.
        new NewsFragmentLoader(new PlayerProfileNewsFragment()).run(); // never attached: no activity
    }
}
