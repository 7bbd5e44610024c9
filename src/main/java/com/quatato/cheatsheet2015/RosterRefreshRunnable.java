package com.quatato.cheatsheet2015;

/**
 * Posts a roster reload to run on the activity.
 */
final class RosterRefreshRunnable implements Runnable {

	final TeamRosterActivity activity;
	
	RosterRefreshRunnable(TeamRosterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		this.activity.reloadRoster();
	}
}
