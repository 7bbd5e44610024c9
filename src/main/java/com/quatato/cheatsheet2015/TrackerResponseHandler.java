package com.quatato.cheatsheet2015;

import android.util.Log;

import com.d.a.a.g;

/**
 * Callback for the tracker request; both outcomes are only logged.
 */
final class TrackerResponseHandler extends g {

	@Override
	public final void a(byte[] response) {
		Log.i("timestamp", "Looks like it was sent");
	}

	@Override
	public final void a(Throwable error) {
		Log.e("timestamp", error.toString());
	}

	TrackerResponseHandler(MyTeamFragment fragment) {
		this.fragment = fragment;
	}

	final MyTeamFragment fragment;
}
