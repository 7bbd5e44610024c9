/*
 * Receives the response to the timestamp request sent from MyDraftFragment.onResume and only logs
 * it: success writes a fixed message and failure logs the exception, so neither outcome changes
 * the screen.
 */
package com.quatato.cheatsheet2015.draft;

import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

final class TimestampResponseHandler extends AsyncHttpResponseHandler {
    final MyDraftFragment fragment;

    TimestampResponseHandler(final MyDraftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, final byte[] responseBody) {
        Log.i("timestamp", "Looks like it was sent");
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, final Throwable e) {
        Log.e("timestamp", e.toString());
    }
}
