package com.quatato.cheatsheetlib.data;

import android.content.Context;
import android.database.Cursor;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.model.League;

import org.robolectric.RuntimeEnvironment;

/** Test start-up as on a fresh install (the splash's order), and one-value reads of the DB for the asserts. */
public final class FreshInstall {

    public static League start() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric keeps statics between tests; each test starts on a new players.db and preferences.
        AppSettings.activeLeague = null;
        AppSettings.init(context);
        if (DatabaseAdapter.db != null) DatabaseAdapter.db.close();
        DatabaseAdapter.initialize(context);
        DraftManager.appContext = context;
        return AppSettings.getActiveLeague();
    }

    /** First column of the first row, or null. */
    public static String text(String sql, String... args) {
        Cursor c = DatabaseAdapter.rawQuery(sql, args);
        try {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    public static int number(String sql, String... args) {
        String value = text(sql, args);
        return value == null ? 0 : Integer.parseInt(value);
    }
}
