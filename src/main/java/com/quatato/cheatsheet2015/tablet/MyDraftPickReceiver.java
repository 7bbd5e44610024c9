/*
 * Listens for a broadcast and refreshes the draft fragment's list when one arrives. The
 * broadcast's "message" extra is only logged.
 */
package com.quatato.cheatsheet2015.tablet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

final class MyDraftPickReceiver extends BroadcastReceiver {
	final MyDraftFragment fragment;
	MyDraftPickReceiver(MyDraftFragment fragment) {
		this.fragment = fragment;
	}
	
    @Override
    public final void onReceive(Context context, Intent intent) {
        // getStringExtra returns null when the extra is missing, and the log then shows "null".
        String message = intent.getStringExtra("message");

		this.fragment.refreshList();
        Log.d("receiver", "Got message: " + message);
    }
}
