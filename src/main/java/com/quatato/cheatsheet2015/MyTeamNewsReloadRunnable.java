/*
 * UI-thread refill of MyTeamFragment's news list: clears the NewsAdapter, adds each item from
 * NewsManager.getLatestNews and notifies the list. It needs adapter to hold a NewsAdapter when it
 * runs.
 */
package com.quatato.cheatsheet2015;

import com.quatato.cheatsheetlib.adapters.NewsAdapter;
import com.quatato.cheatsheetlib.data.NewsManager;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;

final class MyTeamNewsReloadRunnable implements Runnable {

	@Override
	public final void run() {
		((NewsAdapter) fragment.adapter).clear();
		for (PlayerNewsItem item : NewsManager.getLatestNews()) {
			((NewsAdapter) fragment.adapter).add(item);
		}
		fragment.adapter.notifyDataSetChanged();
	}

	MyTeamNewsReloadRunnable(MyTeamFragment fragment) {
		this.fragment = fragment;
	}

	final MyTeamFragment fragment;
}
