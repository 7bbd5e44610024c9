package com.quatato.cheatsheetlib.api;

import android.os.Looper;

import com.d.a.a.a_2;
import com.quatato.cheatsheetlib.AppSettings;

public final class ConfigFetcher {

	private static a_2 client = new a_2();

	public static void fetch(String args) {
		
		client.a(10000);

		final String url = "http://" + AppSettings.config.get("apiHost") + "/config/config.php?" + args;

		client.a(url, new ConfigResponseHandler(Looper.getMainLooper()));
		
	}

}
