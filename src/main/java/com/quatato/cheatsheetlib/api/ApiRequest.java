/*
 * Builds and sends a GET request for one feed to the configured API host. The request is skipped
 * when the locally cached update id already reaches the id recorded in server_api_status.
 * Subclasses extend getParams, and ResponseCallback handles the reply on the main looper: it
 * checks isStatusOk, runs an optional JsonPostProcessor and passes the rows to DataSaver.
 */
package com.quatato.cheatsheetlib.api;

import android.database.Cursor;
import android.os.Looper;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequest extends ApiTaskBase {

	Map<String, String> extraParams;
	int cacheTtl;
	
	/**
	 * Shared by every ApiRequest, so the header and timeout set in fetch apply to all of them.
	 */
	private static AsyncHttpClient client = new AsyncHttpClient();

	public ApiRequest() {
		this.cacheTtl = ApiDefaults.cacheTtl;
	}
	
	public ApiRequest(String requestName) {
		this.requestName = requestName;
		this.cacheKey = requestName;
	}
	
	/**
	 * uid carries the cached update id, which is "0" when none is stored. extraParams are merged
	 * last, so they override the base keys.
	 */
	public Map<String, String> getParams() {
		Map<String, String> postParams = new HashMap<String, String>(2);
		postParams.put("request", this.requestName);
		postParams.put("sport", "nfl");
		postParams.put("app_version", AppSettings.getVersionName());
		String updateId = this.getCachedUpdateId();
		postParams.put("uid", updateId);
		if (this.extraParams != null && this.extraParams.size() > 0) {
			postParams.putAll(this.extraParams);
		}
		return postParams;
	}
	
	public String getWhereClause() {
		// An SQL condition that matches every row, so a delete-before-update clears the whole
		// table.
		return "1";
	}

	/**
	 * @return TRUE if request is made, FALSE if no request was made / updateId up to date and request was skipped
	 */
	public final boolean fetch(JsonPostProcessor processor) {
		String cachedUpdateId = this.getCachedUpdateId();
		Cursor c = DatabaseAdapter.rawQuery("SELECT update_id FROM server_api_status WHERE api_key = ?", new String[] { this.cacheKey });
		Integer apiUpdateId = 0;
		if (c.moveToFirst()) {
			apiUpdateId = c.getInt(c.getColumnIndex("update_id"));
		}
		c.close();
		// Example: a cached "57" with a status of 57 skips the request, while a status of 0 or no
		// row always sends it. The cached id must parse as an integer.
		if (apiUpdateId > 0 && Integer.valueOf(cachedUpdateId) >= apiUpdateId) {
			Log.i("APIRequest", String.format("REQUEST SKIPPED (%s): UpdateID %s >= Limit %s", this.cacheKey, cachedUpdateId, apiUpdateId));
			return false;
		}
		
		StringBuffer uri = new StringBuffer(String.format("http://%s/%s/", AppSettings.config.get("apiHost"), (String) AppSettings.config.get("apiPath")));
		StringBuffer params = new StringBuffer("");
		for (Map.Entry<String, String> e : this.getParams().entrySet()) {
			String key = e.getKey();
			String val = e.getValue();
			// The request name becomes a path segment and every other parameter goes into the
			// query string, in HashMap order, e.g. .../news/?&sport=nfl&uid=0.
			if (key == "request") {
				uri.append(String.format("%s/", val));
			} else {
				params.append(String.format("&%s=%s", key, val));
			}
		}
		uri.append(String.format("?%s", params));
		String fullUrl = uri.toString();
		
		String token = AppSettings.getToken();
		final String _token = new String(token);
		Log.i("APIRequest", "REQUEST (" + this.requestName + "): " + fullUrl);

		client.addHeader("Authorization", String.format(" Token %s", _token));
		client.setTimeout(30000);
		client.get(fullUrl, new ResponseCallback(this, Looper.getMainLooper(), processor));
		// True means only that the call was dispatched; the data is saved later in the callback.
		return true;
	}
	
	/**
	 * Only a status of 0 counts as success. A missing or non-integer status returns false.
	 */
	final boolean isStatusOk(JSONObject data) {
		try {
			Integer status = data.getInt(ApiTaskBase.STATUS_KEY);
			Log.i("APIRequest", "RECEIVED_STATUS (" + this.requestName + "): " + status);
			if (status == 0) {
				return true;
			} else {
				return false;
			}
		} catch (JSONException e) {
			Log.i("APIRequest", "RECEIVED_STATUS_INVALID (" + this.requestName + ")");
			Log.v("APIRequest", e.toString());
		}
		return false;
	}

}
