package com.quatato.cheatsheet2015.tablet;

import android.util.Log;

import com.d.a.a.g;

/**
 * Send callback that only logs. The byte[] overload handles success and the Throwable overload
 * handles failure.
 */
final class MyDraftSendCallback extends g {
	final MyDraftFragment fragment;
	
	MyDraftSendCallback(MyDraftFragment fragment) {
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
