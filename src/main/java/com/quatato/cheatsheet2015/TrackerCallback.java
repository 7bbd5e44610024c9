/*
 * Receives the result of the time-stamped tracker GET that NflTeamListFragment sends on resume,
 * and only logs it: an info line on success and the error text on failure.
 */
package com.quatato.cheatsheet2015;

import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

final class TrackerCallback extends AsyncHttpResponseHandler {
    final NflTeamListFragment fragment;

    TrackerCallback(NflTeamListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The status code, headers and body are not examined; reaching this method is logged as the
     * request having been sent.
     */
    public final void onSuccess(int statusCode, Header[] headers, byte[] body) {
        Log.i("timestamp", "Looks like it was sent");
    }

    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Log.e("timestamp", error.toString());
    }
}
