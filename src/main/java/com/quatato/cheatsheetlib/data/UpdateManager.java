/*
 * Keeps per-type update markers in the updates table, holding the last update id and the time it
 * was saved, and clears default-tagged points_updates rows for a league. saveUpdateId writes an id
 * with the current time in milliseconds, and the getters read them back, with getLastUpdateId
 * falling back to "0" when no row exists for the type.
 */
package com.quatato.cheatsheetlib.data;

import android.database.Cursor;
import android.util.Log;

import java.util.Calendar;

public final class UpdateManager {
    public static String getLastUpdateId(String dbKey) {
        Cursor c = DatabaseAdapter.rawQuery("SELECT update_id FROM updates WHERE type = ?", new String[]{dbKey});
        String result = "0";
        // Only the first matching row is read.
        if (c.moveToFirst()) {
            result = c.getString(c.getColumnIndex("update_id"));
        }
        c.close();
        return result;
    }

    public static void saveUpdateId(String updateType, String updateID) {
        Log.i("UpdateManager", "saveUpdateID: type: " + updateType + ", updateID: " + updateID);
        // A null id is logged and ignored, leaving any stored id in place.
        if (updateID != null) {
            DatabaseAdapter.executeSql("INSERT OR REPLACE INTO updates (update_id, type, timestamp) VALUES (?, ?, ?)", new String[]{updateID, updateType, String.valueOf(Calendar.getInstance().getTimeInMillis())});
        }
    }

    public static double getLastUpdateTimestamp(String type) {
        // MAX picks the newest timestamp when the type has several rows.
        Cursor c = DatabaseAdapter.rawQuery("SELECT MAX(timestamp) as timestamp FROM updates WHERE type = ?", new String[]{String.valueOf(type)});
        double result = 0.0d;
        if (c.moveToFirst()) {
            result = c.getDouble(c.getColumnIndex("timestamp"));
        }
        c.close();
        return result;
    }

    public static void deletePointsUpdates(String leagueKey) {
        // Only rows tagged "default" for the given league are deleted.
        DatabaseAdapter.executeSql("DELETE FROM points_updates WHERE league_id = ? AND tag = ?", new String[]{leagueKey, "default"});
    }
}
