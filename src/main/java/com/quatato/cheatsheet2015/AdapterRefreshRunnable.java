/*
 * Runnable that tells the roster activity's list adapter its data changed, so the list redraws.
 */
package com.quatato.cheatsheet2015;

final class AdapterRefreshRunnable implements Runnable {

	final TeamRosterActivity activity;
	
	AdapterRefreshRunnable(TeamRosterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		activity.adapter.notifyDataSetChanged();
	}
}
