package com.quatato.cheatsheet2015;

import com.quatato.cheatsheetlib.api.NewsRequest;

/**
 * Fetches news off the UI thread, then reloads the list on the UI thread.
 */
final class NewsRefreshRunnable implements Runnable {

	@Override
	public final void run() {
		new NewsRequest(null, null).fetch(null);
		fragment.getActivity().runOnUiThread(fragment.reloadRunnable);
	}

	NewsRefreshRunnable(NewsFragment fragment) {
		this.fragment = fragment;
	}

	final NewsFragment fragment;
}
