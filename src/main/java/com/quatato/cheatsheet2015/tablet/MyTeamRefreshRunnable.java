/*
 * Runnable that calls the My Team fragment's static fetch-and-refresh routine.
 */
package com.quatato.cheatsheet2015.tablet;

final class MyTeamRefreshRunnable implements Runnable {
	final MyTeamFragment fragment;
	MyTeamRefreshRunnable (MyTeamFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void run() {
		MyTeamFragment.fetchNewsAndRefresh(this.fragment);
	}
}
