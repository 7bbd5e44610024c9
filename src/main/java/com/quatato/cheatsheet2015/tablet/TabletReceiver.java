/*
 * Passes each broadcast it receives, with its context and intent, straight to the activity's
 * updateNotify and keeps no state of its own.
 */
package com.quatato.cheatsheet2015.tablet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class TabletReceiver extends BroadcastReceiver {
	
	final CheatsheetActivityTablet activity;
	
	TabletReceiver(CheatsheetActivityTablet activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.updateNotify(context, intent);
	}
}
