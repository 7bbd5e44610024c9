/*
 * Runs a NewsRequest fetch on whatever thread executes this runnable. It then posts the fragment's
 * loadTask to the UI thread to refill the list.
 */
package com.quatato.cheatsheet2015.season.playerprofile;

import android.app.Activity;

import com.quatato.cheatsheetlib.api.NewsRequest;

final class NewsReloadRunnable implements Runnable {
	final NewsFragment fragment;

	NewsReloadRunnable(NewsFragment fragment) {
		this.fragment=fragment;
	}

	public final void run() {
		NewsRequest nr = new NewsRequest(null, null);
		nr.fetch(null);
		
		// If the fragment has been detached by now, getActivity returns null and posting fails.
		Activity activity = fragment.getActivity();
		activity.runOnUiThread(fragment.loadTask);
	}
}
