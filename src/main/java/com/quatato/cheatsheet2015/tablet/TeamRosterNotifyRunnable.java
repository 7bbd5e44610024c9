/*
 * Tells the roster activity's list adapter that its data changed; it must run on the UI thread.
 */
package com.quatato.cheatsheet2015.tablet;

final class TeamRosterNotifyRunnable implements Runnable {
	final TeamRosterActivity activity;

	TeamRosterNotifyRunnable(TeamRosterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.adapter.notifyDataSetChanged();
	}
}
