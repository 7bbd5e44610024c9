/*
 * Starts CheatsheetActivity by its class name on fresh data and checks the five action-bar tab
 * titles in order. It then checks that selecting the last tab moves the ViewPager with id pager to
 * page 4, which ties the ActionBarSherlock tabs to the pager's pages.
 */
package com.quatato.cheatsheet2015;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.ActionBar;
import com.quatato.cheatsheetlib.FreshStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CheatsheetActivityTest {

    @Test
    public void startedByNameItShowsTheFiveDraftScreensAsTabs() throws Exception {
        FreshStart.init();
        // The executor is swapped before the activity is built, so any AsyncTask the activity
        // starts during setup is already held.
        ShadowPausedAsyncTask.overrideExecutor(new PausedExecutorService()); // no sync outlives the test
        CheatsheetActivity activity = (CheatsheetActivity) ScreenPrinter.show(
                new Intent().setClassName(RuntimeEnvironment.getApplication(), CheatsheetActivity.class.getName()));
        // settle idles the main looper for at least one second, and longer while a progress dialog
        // is still showing.
        ScreenPrinter.settle();

        ActionBar bar = activity.getSupportActionBar();
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < bar.getTabCount(); i++) {
            tabs.add(bar.getTabAt(i).getText().toString());
        }
        assertEquals(Arrays.asList("Players", "My Team", "My Draft", "News", "NFL"), tabs);

        bar.selectTab(bar.getTabAt(4));
        // Idling runs any work that the tab selection posted before the pager's current item is
        // read.
        shadowOf(getMainLooper()).idle();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals(4, pager.getCurrentItem());
    }
}
