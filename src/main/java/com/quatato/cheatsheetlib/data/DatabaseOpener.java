/*
 * Helper at schema version 1 with empty callbacks, opened and closed by DatabaseCopier just to
 * create the database file and folder.
 */
package com.quatato.cheatsheetlib.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class DatabaseOpener extends SQLiteOpenHelper {

    DatabaseOpener(Context context, String databasePath) {
        super(context, databasePath, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {}

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
