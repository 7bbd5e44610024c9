package com.quatato.cheatsheet2015.draft;

import android.util.Log;

/**
 * Only logs the result of the timestamp request. Nothing on the fragment is changed.
 */
final class TimestampResponseHandler extends com.d.a.a.g {
    final MyDraftFragment fragment;

    TimestampResponseHandler(final MyDraftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(final byte[] responseBody) {
        // Called when the request succeeds; the response body is ignored.
        Log.i("timestamp", "Looks like it was sent");
    }

    @Override
    public final void a(final Throwable e) {
        Log.e("timestamp", e.toString());
    }
}
