package com.quatato.cheatsheet2015.tablet;

import android.util.Log;

/**
 * Response callback that only logs the result. Success gives no feedback beyond the log.
 */
final class PlayersRequestCallback extends com.d.a.a.g {

	final PlayersFragment fragment;

	PlayersRequestCallback(PlayersFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void a(byte[] response) {
		Log.i("timestamp", "Looks like it was sent");
	}

	@Override
	public final void a(Throwable error) {
		Log.e("timestamp", error.toString());
	}
}
