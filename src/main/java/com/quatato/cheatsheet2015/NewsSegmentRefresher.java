package com.quatato.cheatsheet2015;

import com.quatato.cheatsheetlib.api.NewsRequest;

/**
 * Background news fetch followed by a reload on the UI thread.
 */
final class NewsSegmentRefresher implements Runnable {

	@Override
	public final void run() {
		new NewsRequest(null, null).fetch(null);
		listener.fragment.getActivity().runOnUiThread(
				listener.fragment.reloadRunnable);
	}

	NewsSegmentRefresher(NewsSegmentListener listener) {
		this.listener = listener;
	}

	final NewsSegmentListener listener;
}
