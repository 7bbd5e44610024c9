/*
 * Writes one feed's JSON rows, inside a single transaction, into the table mapped from the feed's
 * datatype, optionally deleting matching rows first. It then records the feed's max uid under the
 * cache key and notifies observers. ResponseCallback creates one per successful response and
 * copies the request's observers onto it before calling saveData.
 */
package com.quatato.cheatsheetlib.api;

import android.util.Log;

import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.UpdateManager;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DataSaver extends ApiTaskBase {
	
	private static String LOG_TAG = "APIResponseProcessor";
	
	JSONArray items;
	String maxUid;
	String deleteWhere;
	
	public DataSaver(String requestKey, JSONArray items, String maxUid, String cacheKey, String deleteWhere) {
		this.requestName = requestKey;
		this.items = items;
		this.maxUid = maxUid;
		this.cacheKey = cacheKey;
		this.deleteWhere = deleteWhere;
	}
	
	public final void saveData() {
		String tableName = DatabaseAdapter.getTableName(this.requestName);
		Log.v(LOG_TAG, "table: " + tableName);
		Log.v(LOG_TAG, "datatype: " + this.requestName);
		
		long startTimeMs = Calendar.getInstance().getTimeInMillis();

		Integer count = 0;
		try {
			// Columns come from the first item only. An empty array throws here, so nothing is
			// saved and the update id stays unchanged.
			JSONObject object = (JSONObject) items.get(0);
			JSONArray names = object.names();
			ArrayList<String> columns = new ArrayList<String>();
			for (int i = 0; i < names.length(); i++) {
				columns.add(names.getString(i));
			}
			if (columns.size() == 0) return;

			DatabaseAdapter.db.beginTransaction();

			// Columns returned here are left out of every insert below.
			ArrayList<String> missingColumns = DatabaseAdapter.addMissingColumns(this.requestName, columns);

			// The delete runs inside the same transaction, so a failed insert rolls it back too.
			if (this.deleteWhere != null) {
				Log.v(LOG_TAG, "DELETE_BEFORE_UPDATE: dataCount: " + items.length() + ", deleting previous data for " + tableName);
				DatabaseAdapter.executeSql("DELETE FROM " + tableName + " WHERE " + this.deleteWhere, (String[]) null);
			}
			
			for (int i = 0; i < items.length(); i++) {
				count++;
				JSONObject itemObject = (JSONObject) items.get(i);
				String keys = "";
				String values = "";
				for (String name : columns) {
					String key = DatabaseAdapter.getColumnName(this.requestName, name);
					// Fields an item lacks are skipped, so that row takes the column default for
					// them, even when it replaces an existing row.
					if (missingColumns.contains(key) || !itemObject.has(name) ) continue;
					// Single quotes are doubled, e.g. O'Neil becomes 'O''Neil'.
					values += values.length() == 0 ? "'" + itemObject.getString(name).replace("'", "''") + "'" : ",'" + itemObject.getString(name).replace("'", "''") + "'";
					keys += keys.length() == 0 ?  "'" + key.replace("'", "''") + "'" : ",'" + key.replace("'", "''") + "'";
				}
				String sql = "INSERT OR REPLACE INTO " + tableName + "(" + keys + ") VALUES (" + values + ")";
				// Ending without setTransactionSuccessful rolls back every row and the delete. The
				// update id is then not saved and observers are not told.
				if (!DatabaseAdapter.executeSql(sql, (String[]) null)) {
					DatabaseAdapter.db.endTransaction();
					return;
				}
			}

			DatabaseAdapter.db.setTransactionSuccessful();
			DatabaseAdapter.db.endTransaction();
			
			// Needed so that notifyObservers below reaches anyone.
			setChanged();
		
		} catch (JSONException e) {
			Log.e(LOG_TAG, e.toString());
			return;
		}

		// save the max used uid
		UpdateManager.saveUpdateId(this.cacheKey, this.maxUid);
		long endTimeMs = Calendar.getInstance().getTimeInMillis();
		// Milliseconds to seconds, e.g. 1500 ms is logged as 1.50.
		float timeElapsed = (endTimeMs - startTimeMs) / 1000F;
		String msg = String.format("SAVE_DATA(%s): %.2f seconds | itemCount: %d", this.requestName, timeElapsed, count);
		Log.i(LOG_TAG, msg);
		notifyObservers();
	}

}
