package com.quatato.cheatsheet2015.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.UpdateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTabletActivityTest {

    @Test
    public void firstStartStampsTheDatabaseVersionAndHandsOverToTheMainScreen() throws Exception {
        AppSettings.activeLeague = null;
        if (DatabaseAdapter.db != null) {
            DatabaseAdapter.db.close(); // the last test's database
        }
        ActivityController<SplashTabletActivity> controller = Robolectric.buildActivity(SplashTabletActivity.class).setup();
        SplashTabletActivity splash = controller.get();
        assertTrue(splash.initializing);

        for (int i = 0; i < 250 && !splash.isFinishing(); i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        assertTrue(!splash.progressDialog.isShowing());
        assertEquals("2", UpdateManager.getLastUpdateId("dbVersion"));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.quatato.cheatsheet2015.tablet.MainActivityTablet", next.getComponent().getClassName());
    }
}
