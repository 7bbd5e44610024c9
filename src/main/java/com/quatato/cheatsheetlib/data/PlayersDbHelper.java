/*
 * Opens players.db at schema version 2. If the file is missing, it first seeds the file from the
 * bundled asset, and upgrades from older versions add a league_mode column to user_leagues.
 */
package com.quatato.cheatsheetlib.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

final class PlayersDbHelper extends SQLiteOpenHelper {

    Context context;

    PlayersDbHelper(Context context) {
        super(context, "players.db", null, 2);
        this.context = context;
        // The check runs right after super, which does not open the database, so the copy finishes
        // before any later open.
        if (!this.context.getDatabasePath("players.db").exists()) {
            if (DatabaseCopier.copyDatabase(this.context) == false) {
                throw new IllegalStateException("Database doesn`t exist and hasn`t been copied!");
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {}

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.e("DBAdapter", "DatabaseVersion: " + oldVersion
                + ", newVersion: " + newVersion);
        // Versions below 2 lack the column. SQLite accepts it without a declared type.
        if (oldVersion < 2) {
            String addLeagueMode = "ALTER TABLE user_leagues ADD COLUMN league_mode";
            db.execSQL(addLeagueMode);
        }
    }
}
