/*
 * Sends an asynchronous GET for the app config with args appended unchanged as the query string.
 * It uses its own client with a 10-second timeout, and ConfigResponseHandler handles the reply on
 * the main looper.
 */
package com.quatato.cheatsheetlib.api;

import android.os.Looper;

import com.loopj.android.http.AsyncHttpClient;
import com.quatato.cheatsheetlib.AppSettings;

public final class ConfigFetcher {

	private static AsyncHttpClient client = new AsyncHttpClient();

	public static void fetch(String args) {
		
		client.setTimeout(10000);

		final String url = "http://" + AppSettings.config.get("apiHost") + "/config/config.php?" + args;

		client.get(url, new ConfigResponseHandler(Looper.getMainLooper()));
		
	}

}
