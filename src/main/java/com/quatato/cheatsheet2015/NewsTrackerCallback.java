/*
 * Response handler for NewsFragment's tracker request that only logs the outcome under the
 * "timestamp" tag; status code, headers and body are not inspected.
 */
package com.quatato.cheatsheet2015;

import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

final class NewsTrackerCallback extends AsyncHttpResponseHandler {

	@Override
	public final void onSuccess(int statusCode, Header[] headers, byte[] response) {
		Log.i("timestamp", "Looks like it was sent");
	}

	@Override
	public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		Log.e("timestamp", error.toString());
	}

	NewsTrackerCallback(NewsFragment fragment) {
		this.fragment = fragment;
	}

	final NewsFragment fragment;
}
