/*
 * A hook run on a parsed response before its rows are saved. setResponse must be called before
 * process.
 */
package com.quatato.cheatsheetlib.api;

import org.json.JSONObject;

public abstract class JsonPostProcessor {
	
	protected JSONObject response;

	public abstract void process();
	
	public final void setResponse(JSONObject data) {
		response = data;
	}

}
