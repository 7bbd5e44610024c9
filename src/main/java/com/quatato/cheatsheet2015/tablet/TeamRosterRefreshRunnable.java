package com.quatato.cheatsheet2015.tablet;

/**
 * Fetches news, then refreshes the roster list on the UI thread.
 */
final class TeamRosterRefreshRunnable implements Runnable {
	final TeamRosterActivity activity;

	TeamRosterRefreshRunnable(TeamRosterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		TeamRosterActivity.fetchNewsAndRefresh(activity);
	}
}
