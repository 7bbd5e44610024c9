package com.quatato.cheatsheetlib;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NoCache;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.network.cache.ImageCacheManager;
import com.quatato.cheatsheetlib.network.cache.MemoryBitmapCache;

import org.robolectric.RuntimeEnvironment;

/**
 * The start-up the missing main screen would run, on a new players.db (Robolectric keeps the app's
 * statics between tests), and one-value reads of the DB for the asserts.
 */
public final class FreshStart {
    /**
     * Resets the app's static state, so each test starts from a new database.
     */
    public static League init() {
        Context context = RuntimeEnvironment.getApplication();
        // Cleared, so the league returned at the end comes from the new database and not the last
        // test's object.
        AppSettings.activeLeague = null;
        if (DatabaseAdapter.db != null) {
            DatabaseAdapter.db.close(); // the last test's database
        }
        try { // the last tests' screens stay registered for broadcasts: a new manager forgets them
            // mInstance is LocalBroadcastManager's private singleton field. Once it is null, the
            // next getInstance builds a new manager.
            java.lang.reflect.Field manager = LocalBroadcastManager.class.getDeclaredField("mInstance");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            // Fails outright rather than let a test see receivers left over from earlier tests.
            throw new IllegalStateException(e);
        }
        // Set before the init calls below, which may reach DraftManager.
        DraftManager.appContext = context;
        AppSettings.init(context);
        DatabaseAdapter.initialize(context);
        // Photo loader on a queue that is never started: no photo is fetched from the outside host.
        ImageCacheManager.getInstance().imageLoader =
                new ImageLoader(new RequestQueue(new NoCache(), null), new MemoryBitmapCache(1 << 20));
        return AppSettings.getActiveLeague();
    }

    /** First column of the first row, or null. */
    public static String text(String sql, String... args) {
        Cursor c = DatabaseAdapter.rawQuery(sql, args);
        try {
            // No row gives null. A NULL in the column also comes back as null.
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    public static int number(String sql, String... args) {
        String value = text(sql, args);
        // No row or a NULL counts as 0. A value that is not an integer throws
        // NumberFormatException.
        return value == null ? 0 : Integer.parseInt(value);
    }

    /** How many fragments the activity shows in the container (one, once recreated). */
    public static int fragmentsIn(FragmentActivity activity, int container) {
        int shown = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Fragments are matched by the container id they were added to.
            if (f.getId() == container) {
                shown++;
            }
        }
        return shown;
    }
}
