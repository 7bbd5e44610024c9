/*
 * Handles an ApiRequest reply on the main looper by parsing the body as JSON. When the status is
 * OK, it runs the optional post-processor, then builds a DataSaver from the datatype, data, maxuid
 * and deleteBeforeUpdate fields and saves the rows. JSON errors and transport failures are logged
 * and passed to notifyObservers on the request itself.
 */
package com.quatato.cheatsheetlib.api;

import android.os.Looper;
import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ResponseCallback extends AsyncHttpResponseHandler {

	final JsonPostProcessor listener;
	final ApiRequest request;
	
	ResponseCallback(ApiRequest request, Looper looper, JsonPostProcessor listener) {
		super(looper);
		this.request = request;
		this.listener = listener;
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			JSONObject data = new JSONObject(new String(responseBody));
			
			if (this.request.isStatusOk(data)) {
				// Runs before data is read, so any changes it makes to the items are what gets
				// saved.
				if (this.listener != null) {
					this.listener.setResponse(data);
					this.listener.process();
				}
				String datatype = data.getString(ApiTaskBase.DATATYPE_KEY);
				JSONArray items = data.getJSONArray(ApiTaskBase.DATA_KEY);
				String maxUid = data.getString(ApiTaskBase.MAX_UID_KEY);
				Integer deleteBeforePersist = Integer.valueOf(data.getInt(ApiTaskBase.DELETE_BEFORE_UPDATE_KEY));
				// Rows are deleted first only when the flag is 1, and only those matching the
				// request's where clause; e.g. ADP source ppr removes only rows with source 'ppr'.
				String deleteWhere = (deleteBeforePersist == 1) ? this.request.getWhereClause() : null;
				DataSaver saver = new DataSaver(datatype, items, maxUid, this.request.cacheKey, deleteWhere);
				for (Observer o : this.request.observers) {
					saver.addObserver(o);
				}
				saver.saveData();
			}
		} catch (JSONException e) {
			Log.e("APIRequest", e.toString());
			this.request.notifyObservers();

		}
	}

	@Override
	public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
		Log.e("APIRequest", throwable.toString());
		this.request.notifyObservers();
	}

}
