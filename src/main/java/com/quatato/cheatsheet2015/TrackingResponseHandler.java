/*
 * Receives the result of the tracking request that PlayersFragment.onResume sends. Success and
 * failure are only logged, and the response body is ignored.
 */
package com.quatato.cheatsheet2015;

import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

final class TrackingResponseHandler extends AsyncHttpResponseHandler {
    final PlayersFragment fragment;

    TrackingResponseHandler(PlayersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        Log.i("timestamp", "Looks like it was sent");
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Logs only the error's text; the status code and headers are not used.
        Log.e("timestamp", error.toString());
    }
}
