/*
 * Response handler for an asynchronous HTTP send from the My Team fragment. It logs a fixed
 * message on success and the throwable's text on failure.
 */
package com.quatato.cheatsheet2015.tablet;

import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

final class MyTeamSendCallback extends AsyncHttpResponseHandler {
	final MyTeamFragment fragment;
	MyTeamSendCallback(MyTeamFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onSuccess(int statusCode, Header[] headers, byte[] data) {
		// The status code, headers and body are ignored.
		Log.i("timestamp", "Looks like it was sent");
	}
	
	@Override
	public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable T) {
		// Only the throwable is logged. The status code and body are discarded.
		Log.e("timestamp", T.toString());
	}
}
