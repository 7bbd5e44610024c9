/*
 * Replaces the contents of the fragment's newsAdapter with NewsManager.getLatestNews() and
 * notifies the list. Because it changes adapter state, it is meant to run on the UI thread, where
 * NewsReloadRunnable posts it.
 */
package com.quatato.cheatsheet2015.season.playerprofile;

import com.quatato.cheatsheetlib.data.NewsManager;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;

final class NewsLoadRunnable implements Runnable {
	final NewsFragment fragment;

	NewsLoadRunnable(NewsFragment fragment) {
		this.fragment=fragment;
	}

	public final void run() {
		// Clearing first keeps repeated runs from stacking duplicate items.
		fragment.newsAdapter.clear();

		for (PlayerNewsItem i : NewsManager.getLatestNews()) {
			fragment.newsAdapter.add(i);
		}

		//set the adapter to notify for loaded data
		fragment.newsAdapter.notifyDataSetChanged();
	}
};
