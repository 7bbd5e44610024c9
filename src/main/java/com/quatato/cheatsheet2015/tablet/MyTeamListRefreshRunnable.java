/*
 * Replaces the My Team fragment's list rows with the latest news and then notifies the adapter
 * once.
 */
package com.quatato.cheatsheet2015.tablet;

import com.quatato.cheatsheetlib.adapters.NewsAdapter;
import com.quatato.cheatsheetlib.data.NewsManager;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;

final class MyTeamListRefreshRunnable implements Runnable {
	final MyTeamFragment fragment;
	
	MyTeamListRefreshRunnable(MyTeamFragment fragment) {
		this.fragment = fragment;
	}
	
	public final void run() {
		((NewsAdapter)this.fragment.adapter).clear();
        for (PlayerNewsItem update : NewsManager.getLatestNews()){
            // Items are added through updatesAdapter, while clear and notify go through adapter.
            this.fragment.updatesAdapter.add(update);
        }
        this.fragment.adapter.notifyDataSetChanged();
	}
}
