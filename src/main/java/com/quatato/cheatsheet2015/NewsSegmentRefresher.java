/*
 * Same refresh as NewsRefreshRunnable, reached through a NewsSegmentListener: fetches news, then
 * posts that listener's fragment reloadRunnable to the UI thread while the fragment still has an
 * activity.
 */
package com.quatato.cheatsheet2015;

import android.app.Activity;

import com.quatato.cheatsheetlib.api.NewsRequest;

final class NewsSegmentRefresher implements Runnable {

	@Override
	public final void run() {
		new NewsRequest(null, null).fetch(null);
		Activity activity = listener.fragment.getActivity();
		if (activity == null) return;
		activity.runOnUiThread(listener.fragment.reloadRunnable);
	}

	NewsSegmentRefresher(NewsSegmentListener listener) {
		this.listener = listener;
	}

	final NewsSegmentListener listener;
}
