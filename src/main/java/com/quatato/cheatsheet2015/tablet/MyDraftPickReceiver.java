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
        // Only the message is used. The pick number is read and converted but then left unused.
        String message = intent.getStringExtra("message");
        int pickOverall = intent.getIntExtra("pickOverall", 0);
        String pickJSON = String.valueOf(pickOverall);

		this.fragment.refreshList();
        Log.d("receiver", "Got message: " + message);
    }
}
