// Stand-in for the async HTTP client the app calls under this name: an adapter to
// android-async-http's AsyncHttpClient (com.loopj.android.http), which makes the real request.
package com.d.a.a;

import com.loopj.android.http.AsyncHttpClient;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.util.HashMap;
import java.util.Map;

public class a_2 {

	/** Headers sent with every request of this client. */
	public final Map<String, String> a = new HashMap<String, String>();

	private final AsyncHttpClient client = new AsyncHttpClient();

	/** Sets the connect and response timeout in milliseconds. */
	public void a(int timeout) {
		client.setTimeout(timeout);
	}

	/** Sends a GET to url; the answer reaches the handler on its looper. */
	public void a(String url, g handler) {
		Header[] headers = new Header[a.size()];
		int i = 0;
		for (Map.Entry<String, String> e : a.entrySet()) {
			headers[i++] = new BasicHeader(e.getKey(), e.getValue());
		}
		client.get(null, url, headers, null, handler);
	}
}
