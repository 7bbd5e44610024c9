/*
 * A post-processor that writes a year field into each item of the response's data array, so the
 * year is stored as a column.
 */
package com.quatato.cheatsheetlib.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class YearInjector extends JsonPostProcessor {
	
	int year = -1;

	@Override
	public final void process() {
		try {
			JSONArray items = response.getJSONArray(ApiTaskBase.DATA_KEY);
			for (int i = 0; i < items.length(); i++) {
				JSONObject item = (JSONObject) items.get(i);
				// The default of -1 leaves items untouched.
				if (year > 0) {
					item.put("year", year);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
