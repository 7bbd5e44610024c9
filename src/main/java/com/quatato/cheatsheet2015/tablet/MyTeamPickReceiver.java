/*
 * Listens for a broadcast and refreshes the My Team fragment's list when one arrives. The
 * "message" extra is only logged.
 */
package com.quatato.cheatsheet2015.tablet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

final class MyTeamPickReceiver extends BroadcastReceiver {
	final MyTeamFragment fragment;
	MyTeamPickReceiver(MyTeamFragment fragment) {
		this.fragment = fragment;
	}
	
    @Override
    public final void onReceive(Context context, Intent intent) {
        // This is null when the extra is missing, and it is only used in the log line.
        String message = intent.getStringExtra("message");

		this.fragment.refreshList();
        Log.d("receiver", "Got message: " + message);
    }
}
