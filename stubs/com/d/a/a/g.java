// Stand-in for the response handler the app extends under this name: an adapter to
// android-async-http's AsyncHttpResponseHandler, handing its success and failure on to a(byte[]) and a(Throwable).
package com.d.a.a;

import android.os.Looper;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public abstract class g extends AsyncHttpResponseHandler {

	public g() {
		super();
	}

	public g(Looper looper) {
		super(looper);
	}

	/** Called with the response body when the request succeeds. */
	public abstract void a(byte[] responseBody);

	/** Called with the error when the request fails. */
	public abstract void a(Throwable error);

	@Override
	public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		a(responseBody);
	}

	@Override
	public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		a(error);
	}
}
