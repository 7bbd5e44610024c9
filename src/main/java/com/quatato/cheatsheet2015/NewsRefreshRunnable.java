/*
 * Runs a NewsRequest fetch, then posts NewsFragment's reloadRunnable to the UI thread, stopping
 * once the fragment has no activity.
 */
package com.quatato.cheatsheet2015;

import android.app.Activity;

import com.quatato.cheatsheetlib.api.NewsRequest;

final class NewsRefreshRunnable implements Runnable {

	@Override
	public final void run() {
		new NewsRequest(null, null).fetch(null);
		Activity activity = fragment.getActivity();
		if (activity == null) return;
		activity.runOnUiThread(fragment.reloadRunnable);
	}

	NewsRefreshRunnable(NewsFragment fragment) {
		this.fragment = fragment;
	}

	final NewsFragment fragment;
}
