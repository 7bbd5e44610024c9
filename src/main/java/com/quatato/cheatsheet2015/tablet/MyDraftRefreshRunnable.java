/*
 * Runnable that calls the fragment's static fetch-and-refresh routine, so that routine can be
 * scheduled or posted.
 */
package com.quatato.cheatsheet2015.tablet;

final class MyDraftRefreshRunnable implements Runnable {
	final MyDraftFragment fragment;
	 
	MyDraftRefreshRunnable(MyDraftFragment fragment) {
		this.fragment = fragment;
	}
	
	public final void run() {
		MyDraftFragment.fetchNewsAndRefresh(this.fragment);
	}
}
