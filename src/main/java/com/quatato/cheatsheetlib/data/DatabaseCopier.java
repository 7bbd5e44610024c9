/*
 * Copies the bundled players.db asset over the app's database file and reports the outcome as a
 * boolean instead of throwing.
 */
package com.quatato.cheatsheetlib.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DatabaseCopier {

    public static boolean copyDatabase(Context context) {
        // Stays false unless every step up to the end of the copy completes; any IOException is
        // printed and yields false.
        boolean result = false;
        try {
            InputStream inputStream = context.getAssets().open("players.db");
            // Opening and closing creates the databases folder before the copy
            SQLiteDatabase checkDB = new DatabaseOpener(context, "players.db").getReadableDatabase();
            checkDB.close();
            // FileOutputStream truncates the file just created by DatabaseOpener, so the asset's
            // bytes replace that empty database.
            OutputStream myOutput = new FileOutputStream(context.getDatabasePath("players.db"));
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks and writes only the length actually read.
            while ((length = inputStream.read(buffer)) > 0)
            {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
            inputStream.close();
            myOutput.close();
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
