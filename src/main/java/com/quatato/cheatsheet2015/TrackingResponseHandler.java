package com.quatato.cheatsheet2015;

import android.util.Log;

/**
 * Logs the tracking request's result; the response body is ignored.
 */
final class TrackingResponseHandler extends com.d.a.a.g {
    final PlayersFragment fragment;

    TrackingResponseHandler(PlayersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(byte[] responseBody) {
        Log.i("timestamp", "Looks like it was sent");
    }

    @Override
    public final void a(Throwable error) {
        Log.e("timestamp", error.toString());
    }
}
