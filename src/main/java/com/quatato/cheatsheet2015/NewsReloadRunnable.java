/*
 * UI-thread reload of the player news list: clears fragment.playerAdapter, refills it from
 * NewsManager.getLatestNews and notifies the list so it redraws.
 */
package com.quatato.cheatsheet2015;

import com.quatato.cheatsheetlib.data.NewsManager;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;

final class NewsReloadRunnable implements Runnable {

	@Override
	public final void run() {
		fragment.playerAdapter.clear();
		for (PlayerNewsItem element : NewsManager
				.getLatestNews()) {
			fragment.playerAdapter.add(element);
		}
		fragment.playerAdapter.notifyDataSetChanged();
	}

	NewsReloadRunnable(NewsFragment fragment) {
		this.fragment = fragment;
	}

	final NewsFragment fragment;
}
