/*
 * Builds the phone MainActivity with its AsyncTasks held on a shared paused executor and checks
 * the launcher hand-over, the drawer rows, drawer search, and the toast for a drafted pick.
 * controller puts a new executor in the static background field before it builds the activity, and
 * open adds a settle after it; start also resets the data first. DraftTabsTest reuses open,
 * controller, tab and background. Tests that run held tasks call background.runAll and then idle
 * the main looper.
 */
package com.quatato.cheatsheet2015;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quatato.cheatsheet2015.draft.DraftFragment;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.WeeklyProjectionsSelectorActivity;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.leaguesettings.LeagueManagerActivity;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.LeaguePhase;
import com.quatato.cheatsheetlib.model.DraftPick;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {

    /**
     * The screens' AsyncTasks (auto-pick, the status and data sync) wait here until a test runs them, so
     * that no sync outlives its test.
     */
    static PausedExecutorService background;

    /** The phone main screen on a fresh database, once its Players list has loaded. */
    static MainActivity start() throws InterruptedException {
        // The data is reset before the activity exists, so the activity loads the reset league.
        FreshStart.init();
        return open();
    }

    public static MainActivity open() throws InterruptedException {
        MainActivity main = controller().get();
        // settle waits for the first data load's progress dialog to close, at most 30 seconds.
        ScreenPrinter.settle();
        return main;
    }

    /** The phone main screen, its background tasks held on the paused executor. */
    static ActivityController<MainActivity> controller() {
        // The executor is replaced before the activity is built, so tasks started during setup are
        // held. Each call makes a new executor, so background.runAll runs only the tasks of the
        // latest activity built here.
        ShadowPausedAsyncTask.overrideExecutor(background = new PausedExecutorService());
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Shows tab i of the draft tabs, as a swipe does, and returns its fragment. */
    public static Fragment tab(MainActivity main, int i) {
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        // Passing false switches pages without a smooth scroll, and idling lets the pager create
        // and attach the page's fragment.
        pager.setCurrentItem(i, false);
        shadowOf(getMainLooper()).idle();
        // Callers read views and adapters from the returned fragment, which relies on getItem(i)
        // returning the instance the pager attached.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    private static String opened(MainActivity main, int row) {
        // The result is the started activity's class name. A chooser intent has no component, so
        // its wrapped EXTRA_INTENT's action is returned instead, which gives ACTION_SEND for the
        // share row. The result is null when the row started nothing.
        shadowOf(main.drawerList).performItemClick(row);
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName()
                : ((Intent) next.getParcelableExtra(Intent.EXTRA_INTENT)).getAction();
    }

    @Test
    public void launcherHandsOverToTheFiveDraftTabs() throws Exception {
        // freshInstall clears the active league and closes any open database, so the splash runs
        // as it would on a first install.
        new PhoneStart().freshInstall();
        ShadowPausedAsyncTask.overrideExecutor(background = new PausedExecutorService());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // next idles for at most 10 seconds until the splash starts a screen, then builds that
        // screen.
        MainActivity main = (MainActivity) ScreenPrinter.next(splash);
        ScreenPrinter.settle();

        assertEquals("Cheat Sheet", main.getActionBar().getTitle());
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(pager.getAdapter().getPageTitle(i).toString());
            // Every page is shown in turn and must have a created view.
            assertNotNull(tab(main, i).getView());
        }
        assertEquals(Arrays.asList("Players", "My Team", "My Draft", "News", "NFL"), titles);
    }

    @Test
    public void drawerRowsOpenTheirScreens() throws Exception {
        MainActivity main = start();
        assertEquals(LeagueManagerActivity.class.getName(), opened(main, 2));
        // A separately built league manager lists exactly one league on fresh data.
        LeagueManagerActivity settings = Robolectric.buildActivity(LeagueManagerActivity.class).setup().get();
        assertEquals(1, settings.getListAdapter().getCount());

        assertEquals(SearchActivity.class.getName(), opened(main, 1));
        assertEquals(WeeklyProjectionsSelectorActivity.class.getName(), opened(main, 3));
        assertEquals("com.quatato.cheatsheet2015.tablet.AboutActivity", opened(main, 4));
        assertEquals(Intent.ACTION_SEND, opened(main, 6));
        // Row 5 starts no activity and shows the Feedback dialog instead. Row 0 also starts
        // nothing and leaves DraftFragment in content_frame.
        assertNull(opened(main, 5));
        assertEquals("Feedback", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle());
        assertNull(opened(main, 0));
        assertEquals(DraftFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.content_frame).getClass());
    }

    @Test
    public void drawerSearchListsPlayersFromThreeLettersAndAResultOpensThePhoneProfileOfTheLeaguesPhase() throws Exception {
        MainActivity main = start();
        shadowOf(main.drawerList).performItemClick(1);
        SearchActivity search = (SearchActivity) ScreenPrinter.show(shadowOf(main).getNextStartedActivity());
        EditText field = (EditText) search.findViewById(R.id.text_field);
        field.setText("Wh");
        // Two letters list nothing. From three letters on, results appear, and the loop walks to
        // the row that holds player 10101.
        assertEquals(0, search.getListAdapter().getCount());
        field.setText("Whi");
        int whitfield = 0;
        while (!"10101".equals(search.getListAdapter().getItem(whitfield))) whitfield++;

        assertEquals(com.quatato.cheatsheet2015.draft.playerprofile.PlayerProfileFragmentActivity.class, profileOf(search, whitfield));
        League league = AppSettings.getActiveLeague();
        // With the saved league switched to the season phase, the same result opens the season
        // profile, so the profile class is chosen when the result is tapped.
        league.phase = LeaguePhase.season;
        LeagueManager.saveLeague(league);
        assertEquals(com.quatato.cheatsheet2015.season.playerprofile.PlayerProfileFragmentActivity.class, profileOf(search, whitfield));
    }

    /** Taps the result and shows the profile it opens. */
    private static Class<? extends Activity> profileOf(SearchActivity search, int row) {
        shadowOf(search.getListView()).performItemClick(row);
        Intent profile = shadowOf(search).getNextStartedActivity();
        assertEquals("10101", profile.getStringExtra("playerID"));
        return ScreenPrinter.show(profile).getClass();
    }

    @Test
    public void draftPickShowsToastWithThePlayersTeamIcon() throws Exception {
        MainActivity main = start();
        // The next pick is filled directly, without tapping through the profile.
        DraftPick pick = DraftManager.getNextPick(AppSettings.getActiveLeague());
        pick.playerId = "10101"; // a Vikings running back, as the profile's Draft button sets it
        DraftManager.executeDraftPick(pick);
        shadowOf(getMainLooper()).idle();

        Toast toast = ShadowToast.getLatestToast();
        // The toast text combines the pick's message, the player's name with team and position,
        // and the drafting team's name.
        assertEquals("DRAFTED\nDarnell Whitfield   MIN - RB\nMy Team",
                ((TextView) toast.getView().findViewById(R.id.text)).getText().toString());
        ImageView logo = (ImageView) toast.getView().findViewById(R.id.team_logo);
        // getCreatedFromResId shows that the logo drawable came from the Vikings icon resource.
        assertEquals(R.drawable.min_icon, shadowOf(logo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void broadcastForUnknownPlayerShowsNoToast() throws Exception {
        start();
        // This sends a playerID that matches no player under the draft-pick notification action,
        // and no toast may appear for it.
        LocalBroadcastManager.getInstance(DraftManager.appContext).sendBroadcast(
                new Intent("kDraftPickNotification").putExtra("playerID", "99999").putExtra("message", "DRAFTED"));
        shadowOf(getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
