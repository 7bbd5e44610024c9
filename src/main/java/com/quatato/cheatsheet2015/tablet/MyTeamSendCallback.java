package com.quatato.cheatsheet2015.tablet;

import android.util.Log;

import com.d.a.a.g;

/**
 * Send callback that only logs the outcome: success on the byte[] overload, failure on the
 * Throwable overload.
 */
final class MyTeamSendCallback extends g {
	final MyTeamFragment fragment;
	MyTeamSendCallback(MyTeamFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void a(byte[] data) {
		Log.i("timestamp", "Looks like it was sent");
	}
	
	@Override
	public final void a(Throwable T) {
		Log.e("timestamp", T.toString());
	}
}
