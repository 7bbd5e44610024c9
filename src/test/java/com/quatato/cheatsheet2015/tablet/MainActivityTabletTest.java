/*
 * Tests the navigation-drawer main screen on a landscape tablet. Each test starts from a fresh
 * league and may draft players first. start() then builds MainActivityTablet while start-up
 * AsyncTasks are held on a paused executor, and waits for the Players list's calculation dialog to
 * close. open() taps a drawer row and returns the list fragment then in content_frame. follow()
 * taps a row and builds whatever activity that tap started, loading its class from the intent. The
 * tests cover the drawer rows, autopick and reset, the draft toast, My Team segments, the team
 * screen, putting a chosen pick on the clock, the players filter, the rate prompt and the sort
 * menu.
 */
package com.quatato.cheatsheet2015.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.quatato.cheatsheet2015.DraftTabsTest;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.tablet.playerprofile.PlayerProfileFragmentActivity;
import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.WeeklyProjectionsSelectorActivity;
import com.quatato.cheatsheetlib.adapters.PlayerIdAdapter;
import com.quatato.cheatsheetlib.adapters.NewsAdapter;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.leaguesettings.tablet.LeagueManagerActivity;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.model.DraftPick;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class MainActivityTabletTest {
    private League league; // snake, 12 teams, 16 rounds; the user picks 1st, 24th, 25th, ...
    /**
     * Set only by start(); open() and follow() use its drawer list, so start() must run first.
     */
    private MainActivityTablet main;

    @Before
    public void setUp() throws Exception {
        league = FreshStart.init();
    }

    /** Starts the main screen and waits for the Players list's first points calculation. */
    private void start() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(new PausedExecutorService()); // the start-up's sync is held: none outlives the test
        main = Robolectric.buildActivity(MainActivityTablet.class).setup().get();
        ShadowPausedAsyncTask.overrideExecutor(null);
        // The latest dialog is the calculation's progress dialog; waitFor fails the test if it is
        // still showing after about 30 s.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Returns at once if the condition already holds; otherwise polls for at most 600 rounds of 50
     * ms, sleeping and then idling the main looper. The final assert makes a timeout fail the test
     * rather than let it carry on.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private ListFragment open(int row) {
        shadowOf(main.drawerList).performItemClick(row);
        // Idling lets the tap's fragment change take effect before content_frame is read; the cast
        // means only rows that show a list fragment may go through here.
        shadowOf(Looper.getMainLooper()).idle();
        return (ListFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private Activity follow(int row) {
        shadowOf(main.drawerList).performItemClick(row);
        Intent next = shadowOf(main).getNextStartedActivity();
        // Builds the started activity from its own intent, so it gets the same extras the main
        // screen sent.
        return Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void drawerRowsShowTheirListsInTheMainScreen() throws Exception {
        start();
        assertEquals(12 * 16, open(1).getListAdapter().getCount()); // My Draft: every pick
        assertEquals("My Draft", main.getTitle().toString());
        // Row 2 shows the My Team fragment in the same frame.
        assertTrue(open(2) instanceof MyTeamFragment);

        ListFragment teams = open(3);
        // The teams list is expected to hold 32 rows.
        assertEquals(32, teams.getListAdapter().getCount());
        shadowOf(teams.getListView()).performItemClick(0);
        Intent roster = shadowOf(main).getNextStartedActivity();
        TeamRosterActivity rosterActivity = (TeamRosterActivity) Robolectric.buildActivity(TeamRosterActivity.class, roster).setup().get();
        // The roster screen gets the tapped row's item id as "teamID"; the default of -1 shows up
        // only if the extra is missing.
        assertEquals(teams.getListAdapter().getItemId(0), roster.getLongExtra("teamID", -1));
        assertTrue(rosterActivity.getSupportActionBar().getTitle().length() > 0);

        shadowOf(main.drawerList).performItemClick(7); // links: the web view, in place of the list
        View web = main.findViewById(R.id.web_view);
        assertEquals(View.VISIBLE, web.getVisibility());
        // The web view must have loaded the URL held in the app's string resources.
        assertEquals(main.getString(R.string.directv_url), shadowOf((android.webkit.WebView) web).getLastLoadedUrl());
        // Opening a list row again hides the web view.
        open(0);
        assertEquals(View.GONE, web.getVisibility());
    }

    @Test
    public void drawerRowsOpenTheOtherScreens() throws Exception {
        start();
        // Rows 4, 5 and 6 start search, the league manager (one league after a fresh start) and
        // the weekly projections selector.
        assertTrue(follow(4) instanceof SearchActivity);
        assertEquals(1, ((LeagueManagerActivity) follow(5)).getListAdapter().getCount());
        assertTrue(((WeeklyProjectionsSelectorActivity) follow(6)).getListAdapter().getCount() > 0);

        // Row 8 starts the about screen, and a tap anywhere on its layout closes it.
        AboutActivity about = (AboutActivity) follow(8);
        assertFalse(((TextView) about.findViewById(R.id.app_version)).getText().toString().isEmpty());
        about.findViewById(R.id.about_layout).performClick();
        assertTrue(about.isFinishing());

        // Row 10 starts a chooser; the share intent it wraps sits in EXTRA_INTENT and carries the
        // share text.
        shadowOf(main.drawerList).performItemClick(10);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void autoPickFillsOtherTeamsPicksUpToTheUsersTurnAndResetClearsThem() throws Exception {
        start();
        ListFragment myDraft = open(1);
        View autoPick = myDraft.getView().findViewById(R.id.autopick_button);
        autoPick.performClick(); // the user is on the clock: one pick for the user
        waitFor(() -> !DraftManager.isUserOnClock(league));
        // The user is off the clock now, so autopick fills the other teams' picks until the user's
        // next turn at overall 24.
        autoPick.performClick();
        waitFor(() -> DraftManager.getNextPick(league).overall == 24);
        // 23 picks are made: the user's pick 1 plus the 22 others through pick 23.
        assertEquals(23, DraftManager.getDraftedPicks(league).size());
        // Index 22 is pick 23, the last one filled; the wait lets the adapter catch up with the
        // picks.
        waitFor(() -> ((DraftPick) myDraft.getListAdapter().getItem(22)).playerId != null); // the list follows the picks

        myDraft.getView().findViewById(R.id.reset_button).performClick();
        // Reset asks for confirmation first; the positive button confirms it, and the looper idle
        // that follows lets the reset finish.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, DraftManager.getDraftedPicks(league).size());
        // After the reset every pick is empty again, including pick 1 at index 0.
        assertNull(((DraftPick) myDraft.getListAdapter().getItem(0)).playerId);
    }

    @Test
    public void aPickShowsTheDraftToast() throws Exception {
        start();
        // The user is on the clock at pick 1, so this autopick drafts for the user and shows the
        // toast.
        open(1).getView().findViewById(R.id.autopick_button).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        String pick = DraftManager.getPickByOverall(league, 1).playerId;
        // The text is read from the R.id.text view inside the toast's own view.
        String text = ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
        assertTrue(text, text.startsWith("DRAFTED\n" + DatabaseAdapter.getPlayerById(pick).getFullName()));
    }

    @Test
    public void myTeamSegmentsSwitchBetweenRosterNewsAndInjuries() throws Exception {
        DraftTabsTest.draftToMyTeam(league, "10101"); // news, healthy
        DraftTabsTest.draftToMyTeam(league, "10103"); // news, injured
        start();
        ListFragment myTeam = open(2);
        TextView tally = (TextView) myTeam.getView().findViewById(R.id.status_label);
        // The status label must show some text once the roster is loaded.
        assertFalse(tally.getText().toString().isEmpty());
        ListAdapter roster = myTeam.getListAdapter();
        int players = 0;
        // Only Player items are counted, so the 2 expected are the two drafted players and any
        // other rows are ignored.
        for (int i = 0; i < roster.getCount(); i++) {
            if (roster.getItem(i) instanceof Player) players++;
        }
        assertEquals(2, players);

        myTeam.getView().findViewById(R.id.myteam_segment_news_button).performClick();
        assertTrue(myTeam.getListAdapter() instanceof NewsAdapter);
        // One news item for each of the two drafted players.
        assertEquals(2, myTeam.getListAdapter().getCount());

        myTeam.getView().findViewById(R.id.myteam_segment_injuries_button).performClick();
        assertTrue(myTeam.getListAdapter() instanceof PlayerIdAdapter);
        // The injuries list holds only 10103, the injured player; 10101 is healthy.
        assertEquals("10103", myTeam.getListAdapter().getItem(0));
        shadowOf(myTeam.getListView()).performItemClick(0);
        // Tapping the injured player starts his profile with his id as "playerID".
        assertEquals("10103", shadowOf(main).getNextStartedActivity().getStringExtra("playerID"));
    }

    @Test
    public void aLeagueTeamOpensItsFantasyTeamScreen() throws Exception {
        DraftTabsTest.draftToMyTeam(league, "10103");
        start();
        ListFragment myDraft = open(1);
        myDraft.getView().findViewById(R.id.mydraft_teams_segment).performClick();
        shadowOf(myDraft.getListView()).performItemClick(0); // My Team
        Intent intent = shadowOf(main).getNextStartedActivity();
        FantasyTeamActivity team = Robolectric.buildActivity(FantasyTeamActivity.class, intent).setup().get();
        // The team screen's title is the user's team name.
        assertEquals(league.getUserTeam().name, team.getSupportActionBar().getTitle().toString());

        team.findViewById(R.id.myteam_segment_injuries_button).performClick();
        // The injuries segment switches the screen's list mode, and the list then holds the
        // injured player.
        assertEquals(ListMode.INJURIES, team.listMode);
        assertEquals("10103", team.getListAdapter().getItem(0));
    }

    @Test
    public void anUnmadePickTappedInMyDraftGoesOnTheClock() throws Exception {
        start();
        ListFragment myDraft = open(1);
        shadowOf(myDraft.getListView()).performItemClick(4); // pick 5
        // Confirming the dialog moves the clock to the tapped pick; the looper idle that follows
        // lets that take effect.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The pick number is an Integer, so the expected value is boxed to compare as objects.
        assertEquals(Integer.valueOf(5), DraftManager.getNextPick(league).overall);
    }

    @Test
    public void playersListFiltersByDraftStatusAndOpensTheTappedProfile() throws Exception {
        DraftTabsTest.draftToMyTeam(league, "10101");
        start();
        ListFragment players = (ListFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        ((Spinner) players.getView().findViewById(R.id.SpinnerStatusType)).setSelection(3); // My Team
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = players.getListView();
        int row = -1;
        // With the filter on My Team and only 10101 drafted, exactly one String row is expected.
        // The assert fails if a second one turns up, and row keeps the index of the only one.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof String) {
                assertEquals(-1, row);
                row = i;
            }
        }
        shadowOf(list).performItemClick(row);
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerProfileFragmentActivity.class.getName(), profile.getComponent().getClassName());
        // The tapped row opens the tablet player profile for 10101.
        assertEquals("10101", profile.getStringExtra("playerID"));
    }

    @Test
    public void theRatePromptShowsFromTheSeventhStartADayAfterTheFirst() throws Exception {
        // launch_count 6 means start() is the 7th launch; date_firstlaunch is 2 × 86,400,000 ms =
        // 172,800,000 ms, two days back, so more than a day has passed since the first launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0).edit()
                .putLong("launch_count", 6).putLong("date_firstlaunch", System.currentTimeMillis() - 2 * 86400000L).commit();
        start();
        boolean shown = false;
        // Every shown dialog is checked, not just the latest, since start() also shows the
        // calculation dialog.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            shown |= "Rate NFL Fantasy Cheat Sheet".equals(String.valueOf(shadowOf(dialog).getTitle()));
        }
        assertTrue(shown);
    }

    @Test
    public void theSortMenuItemOpensTheSortChoices() throws Exception {
        start();
        ListFragment players = open(0);
        // The sort item is passed straight to the fragment's menu handler, using a fake menu item.
        players.onOptionsItemSelected(new RoboMenuItem(R.id.sort_menu));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(menu.isShowing());
        // The first sort choice is "ADP (Standard)".
        assertEquals("ADP (Standard)", menu.getListView().getAdapter().getItem(0).toString());

        menu.dismiss();
        players.getListView().showContextMenu(); // as a row's long-press does: no menu opens
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is still the dismissed sort menu, so the long-press opened no new
        // dialog.
        assertSame(menu, ShadowAlertDialog.getLatestAlertDialog());
    }
}
