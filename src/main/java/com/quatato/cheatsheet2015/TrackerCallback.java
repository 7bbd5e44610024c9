package com.quatato.cheatsheet2015;

import android.util.Log;

/**
 * Logs whether the tracker request sent; the response body is ignored.
 */
final class TrackerCallback extends com.d.a.a.g {
    final NflTeamListFragment fragment;

    TrackerCallback(NflTeamListFragment fragment) {
        this.fragment = fragment;
    }

    public final void a(byte[] body) {
        Log.i("timestamp", "Looks like it was sent");
    }

    public final void a(Throwable error) {
        Log.e("timestamp", error.toString());
    }
}
