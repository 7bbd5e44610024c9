/*
 * Response handler for an HTTP request that only logs the outcome under the timestamp tag and does
 * not read the response data.
 */
package com.quatato.cheatsheet2015.tablet;

import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

final class PlayersRequestCallback extends AsyncHttpResponseHandler {

	final PlayersFragment fragment;

	PlayersRequestCallback(PlayersFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers, byte[] response) {
		Log.i("timestamp", "Looks like it was sent");
	}

	@Override
	public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		// Only the throwable's string form is logged; the status and body are not.
		Log.e("timestamp", error.toString());
	}
}
