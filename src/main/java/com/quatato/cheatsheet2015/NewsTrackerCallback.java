package com.quatato.cheatsheet2015;

import android.util.Log;

import com.d.a.a.g;

/**
 * Tracker callback; both outcomes are only logged.
 */
final class NewsTrackerCallback extends g {

	@Override
	public final void a(byte[] response) {
		Log.i("timestamp", "Looks like it was sent");
	}

	@Override
	public final void a(Throwable error) {
		Log.e("timestamp", error.toString());
	}

	NewsTrackerCallback(NewsFragment fragment) {
		this.fragment = fragment;
	}

	final NewsFragment fragment;
}
