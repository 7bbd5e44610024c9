/*
 * Runnable set up when the My Team news segment is chosen. It runs the fragment's
 * fetch-and-refresh routine.
 */
package com.quatato.cheatsheet2015.tablet;

final class MyTeamNewsRefreshRunnable implements Runnable {
	final MyTeamSegmentListener listener;
	MyTeamNewsRefreshRunnable(MyTeamSegmentListener listener) {
		this.listener = listener;
	}
	
	@Override
	public final void run() {
		// The fragment is reached through the listener's field, so this uses whichever fragment
		// that listener holds.
		MyTeamFragment.fetchNewsAndRefresh(this.listener.fragment);
	}
}
