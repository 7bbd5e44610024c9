/*
 * Drives the phone main screen's draft tabs through their spinners, buttons and list taps on the
 * data that FreshStart.init sets up, then checks which rows each list shows. The helpers turn a
 * ListFragment's adapter into comparable rows, select a spinner row or click a button and then
 * idle the main looper, and fill the user's next pick straight through DraftManager. Each tab test
 * opens MainActivity through MainActivityTest, whose paused executor holds AsyncTasks until a test
 * calls runAll. The expected lists rest on the ids that this data contains, such as 10001, 10101
 * and 10103, and on their order in each list.
 */
package com.quatato.cheatsheet2015;

import static android.os.Looper.getMainLooper;
import static com.quatato.cheatsheet2015.MainActivityTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.quatato.cheatsheet2015.draft.MyDraftFragment;
import com.quatato.cheatsheet2015.draft.playerprofile.PlayerProfileFragmentActivity;
import com.quatato.cheatsheet2015.tablet.WebViewTabletActivity;
import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.Editorial;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.model.DraftPick;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The jobs of the phone main screen's tabs, through their taps and spinners. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DraftTabsTest {

    /** The rows that a list shows: player ids as strings, Player rows as their ids, other rows as they are (headers left out). */
    private static List<Object> rows(ListFragment fragment) {
        // The adapter is read item by item, not through its views, so the result depends only on
        // what the adapter holds.
        ListAdapter adapter = fragment.getListAdapter();
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object row = adapter.getItem(i);
            // A View item is a header row and is dropped. For example, the items [Round 1
            // TextView, Player 10103, "10101"] give [10103, 10101]. Because headers are dropped,
            // an index into this list can differ from the list view's position.
            if (!(row instanceof View)) {
                rows.add(row instanceof Player ? ((Player) row).playerId : row);
            }
        }
        return rows;
    }

    /** The player rows of the Players list with the values that they show, in the list's order. */
    public static Map<String, Float> shownValues(PlayersFragment players) {
        // Only String items count as player rows here. Each of those rows is built with getView
        // and no recycled view, and its sort_value text is parsed.
        ListAdapter adapter = players.getListAdapter();
        Map<String, Float> values = new LinkedHashMap<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A sort_value text that is not a number makes Float.parseFloat throw. The
            // LinkedHashMap keeps the list's order.
            if (adapter.getItem(i) instanceof String) {
                TextView value = adapter.getView(i, null, players.getListView()).findViewById(R.id.sort_value);
                values.put((String) adapter.getItem(i), Float.parseFloat(value.getText().toString()));
            }
        }
        return values;
    }

    /**
     * After setSelection the spinner's selection callback runs from the main looper, so idling
     * lets the list refilter before the next read.
     */
    private static void choose(ListFragment fragment, int spinner, int row) {
        ((Spinner) fragment.getView().findViewById(spinner)).setSelection(row);
        shadowOf(getMainLooper()).idle();
    }

    private static void tap(ListFragment fragment, int button) {
        // performClick runs the click listener at once, and idling then runs whatever that
        // listener posted.
        fragment.getView().findViewById(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Fills the user's team's next pick with the player, as the profile's buttons do. */
    public static void draftToMyTeam(League league, String playerId) {
        // This fills the pick without going through any screen, so callers idle the main looper
        // before reading a list that has to reflect it.
        DraftPick pick = DraftManager.getNextPickForTeam(league.getUserTeam(), league);
        pick.playerId = playerId;
        DraftManager.executeDraftPick(pick);
    }

    @Test
    public void playersListsTheSeededPlayersInTiersAndItsSortPositionAndStatusFiltersChangeIt() throws Exception {
        League league = FreshStart.init();
        PlayersFragment players = (PlayersFragment) tab(MainActivityTest.open(), 0);
        assertEquals("Round 1", ((TextView) players.getListAdapter().getItem(0)).getText().toString());
        // Once the Round 1 header is dropped, index 0 of rows is the first player under it.
        assertEquals(Arrays.asList("10103", "10101", "10102"), rows(players).subList(0, 3));

        choose(players, R.id.SpinnerPosition, 1); // QB
        choose(players, R.id.SpinnerSortType, 2); // ADP
        // With row 1 of the position spinner and row 2 of the sort spinner chosen, five players
        // remain, and 10005 sorts ahead of 10004.
        assertEquals(Arrays.asList("10001", "10002", "10003", "10005", "10004"), rows(players));

        // Drafting 10002 to the user's team takes it out of the list while the status spinner
        // shows Available.
        draftToMyTeam(league, "10002");
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("10001", "10003", "10005", "10004"), rows(players)); // Available
        // Row 2 of the status spinner shows drafted players, and the position and sort choices
        // still apply, so only 10002 is left.
        choose(players, R.id.SpinnerStatusType, 2); // Drafted
        assertEquals(Collections.singletonList("10002"), rows(players));
    }

    @Test
    public void mockDraftAutoPicksForTheTeamOnTheClockAndResetClearsThePicks() throws Exception {
        League league = FreshStart.init();
        league.mockDraft = true; // the league's mock-draft setting
        // The flag is saved before the screen opens, so it is already in place when the Players
        // tab is built.
        LeagueManager.saveLeague(league);
        PlayersFragment players = (PlayersFragment) tab(MainActivityTest.open(), 0);
        // The mock-draft buttons appear only because the flag was set.
        assertEquals(View.VISIBLE, players.getView().findViewById(R.id.MockDraftButtonLayout).getVisibility());

        tap(players, R.id.autopick_button); // the user is on the clock: one pick for the user's team
        // The auto-pick is an AsyncTask held on the paused executor. runAll executes it, and the
        // idle then delivers its result on the main thread.
        MainActivityTest.background.runAll();
        shadowOf(getMainLooper()).idle();
        List<DraftPick> picks = DraftManager.getDraftedPicks(league);
        assertEquals(1, picks.size());
        assertTrue(picks.get(0).getTeam().isUserTeam());
        // The auto-picked player is no longer among the available rows.
        assertFalse(rows(players).contains(picks.get(0).playerId));

        tap(players, R.id.autopick_button); // then the other teams, up to the user's next turn
        MainActivityTest.background.runAll();
        shadowOf(getMainLooper()).idle();
        DraftPick next = DraftManager.getNextPick(league);
        assertTrue(next.getTeam().isUserTeam());
        // The other teams fill every pick before the user's next one, so the drafted count is one
        // less than that pick's overall number. For example, if the user's next pick is overall
        // 20, then 19 picks are drafted.
        assertEquals(next.overall - 1, DraftManager.getDraftedPicks(league).size());

        tap(players, R.id.reset_button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(0, DraftManager.getDraftedPicks(league).size());
        assertTrue(rows(players).contains(picks.get(0).playerId));
    }

    @Test
    public void myDraftPutsAnOpenPickOnTheClock() throws Exception {
        League league = FreshStart.init();
        MyDraftFragment draft = (MyDraftFragment) tab(MainActivityTest.open(), 2);
        // My Draft shows one row per pick in the league.
        assertEquals(league.getTotalPicks(), draft.getListAdapter().getCount());

        // performItemClick takes a zero-based position, so position 4 is pick 5. Item 0 of the
        // dialog that opens makes that pick the next one.
        shadowOf(draft.getListView()).performItemClick(4); // pick 5, not made yet
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(0); // Set as On The Clock
        shadowOf(getMainLooper()).idle();
        assertEquals(5, DraftManager.getNextPick(league).overall.intValue());
    }

    @Test
    public void theOnClockDialogShownAgainAfterARotationReachesTheShownMyDraft() throws Exception {
        FreshStart.init();
        ActivityController<MainActivity> controller = MainActivityTest.controller();
        MyDraftFragment draft = (MyDraftFragment) tab(controller.get(), 2);
        shadowOf(draft.getListView()).performItemClick(4); // pick 5, not made yet
        shadowOf(getMainLooper()).idle();
        // The activity is rebuilt while the dialog is open, and the latest dialog is then the one
        // shown after the rebuild.
        controller.recreate();
        shadowOf(getMainLooper()).idle();
        // The test asserts nothing, so it passes as long as clicking the item after recreation
        // throws nothing.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0); // Set as On The Clock
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void theNewsFetchesEndQuietlyWhenTheirFragmentHasLeft() {
        FreshStart.init();
        // The fetches run against the ApiServer, so they reach a server.
        ApiServer.start();
        // Each runnable runs on the test thread with a fragment that was never attached. The test
        // passes only if none of the runs throws.
        NewsFragment news = new NewsFragment(); // never attached: no activity
        new NewsRefreshRunnable(news).run();
        new NewsSegmentRefresher(new NewsSegmentListener(news)).run();
        MyTeamFragment team = new MyTeamFragment();
        new MyTeamRefresher(team).run();
        new SegmentRefreshRunnable(new MyTeamSegmentListener(team)).run();
    }

    @Test
    public void myTeamSegmentsListTheRosterItsNewsAndItsInjuredPlayers() throws Exception {
        League league = FreshStart.init();
        // Each call fills the user's next pick. The roster lists 10001 first although it was
        // drafted second, so the roster is not in pick order.
        draftToMyTeam(league, "10103"); // injured (questionable), one news item
        draftToMyTeam(league, "10001"); // one news item
        MyTeamFragment team = (MyTeamFragment) tab(MainActivityTest.open(), 1);
        assertEquals(Arrays.asList("10001", "10103"), rows(team));

        tap(team, R.id.myteam_segment_news_button);
        List<String> news = new ArrayList<>();
        // News rows are PlayerNewsItem objects, which rows keeps as they are, so their playerId
        // fields are read here.
        for (Object item : rows(team)) news.add(((PlayerNewsItem) item).playerId);
        assertEquals(Arrays.asList("10103", "10001"), news);
        // The runnable is called directly, as it would be after a fetch finishes, and after it the
        // news list holds five items instead of two.
        team.reloadRunnable.run(); // the reload after a news fetch fills the news list
        assertEquals(5, rows(team).size());

        tap(team, R.id.myteam_segment_injuries_button);
        // Only the injured player remains under the injuries segment.
        assertEquals(Collections.singletonList("10103"), rows(team));
        tap(team, R.id.myteam_segment_roster_button);
        assertEquals(Arrays.asList("10001", "10103"), rows(team));
    }

    @Test
    public void newsTabSwitchesBetweenAnalysisAndPlayerNews() throws Exception {
        FreshStart.init();
        MainActivity main = MainActivityTest.open();
        NewsFragment news = (NewsFragment) tab(main, 3);
        // The list tap at position 1 and rows index 1 refer to the same article only while no View
        // header comes before it in the adapter.
        assertEquals("Late-Round Sleepers for 2015", ((Editorial) rows(news).get(1)).content);
        shadowOf(news.getListView()).performItemClick(1);
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewTabletActivity.class.getName(), article.getComponent().getClassName());
        // An article opens the web view activity, with the article's url passed under the url
        // extra.
        assertEquals(((Editorial) rows(news).get(1)).url, article.getStringExtra("url"));

        tap(news, R.id.playernews_button);
        // The player news segment lists five items. Tapping one starts the popup activity with
        // that item's updateId under updateID.
        assertEquals(5, rows(news).size());
        shadowOf(news.getListView()).performItemClick(0);
        Intent popup = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsPopupFragmentActivity.class.getName(), popup.getComponent().getClassName());
        assertEquals(((PlayerNewsItem) rows(news).get(0)).updateId, popup.getStringExtra("updateID"));
        // The popup is built from the captured intent, so it shows the team of the first news
        // item's player.
        Activity shown = ScreenPrinter.show(popup);
        assertEquals("Kansas City Chiefs", ((TextView) shown.findViewById(R.id.profile_team_info)).getText().toString());
        // The Player Profile button starts the phone profile with the item's playerID and finishes
        // the popup.
        shown.findViewById(R.id.show_profile_button).performClick(); // Player Profile
        Intent profile = shadowOf(shown).getNextStartedActivity();
        assertEquals(PlayerProfileFragmentActivity.class, ScreenPrinter.show(profile).getClass());
        assertEquals(((PlayerNewsItem) rows(news).get(0)).playerId, profile.getStringExtra("playerID"));
        assertTrue(shown.isFinishing());

        tap(news, R.id.analysis_button);
        // Switching back to analysis shows its two rows again.
        assertEquals(2, rows(news).size());
    }

    @Test
    public void analysisRowShowsTheArticleDateUnderAGermanLocale() throws Exception {
        FreshStart.init();
        NewsFragment news = (NewsFragment) tab(MainActivityTest.open(), 3);
        Locale locale = Locale.getDefault();
        // The default locale changes for the whole JVM, so the finally block restores it even when
        // an assertion fails.
        Locale.setDefault(Locale.GERMANY);
        try {
            // The row is built while the German default is in force, so any date formatting it
            // does happens under that locale.
            TextView date = news.getListAdapter().getView(1, null, news.getListView()).findViewById(R.id.date);
            Editorial article = (Editorial) rows(news).get(1);
            // The expected text is formatted with the same default locale and pattern, so the
            // month abbreviation on both sides is the German one.
            assertEquals(new SimpleDateFormat("MMM. dd, yyyy").format(article.publishedDate), date.getText().toString());
        } finally {
            Locale.setDefault(locale);
        }
    }
}
