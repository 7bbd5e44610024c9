/*
 * Lets a TeamRosterActivity's refreshNews be handed to code that takes a Runnable, such as a
 * thread or handler.
 */
package com.quatato.cheatsheet2015;

/**
 * Runs the activity's news refresh (refreshNews).
 */
final class RosterNewsRefreshRunnable implements Runnable {

	final TeamRosterActivity activity;
	
	RosterNewsRefreshRunnable(TeamRosterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		this.activity.refreshNews();
	}
}
