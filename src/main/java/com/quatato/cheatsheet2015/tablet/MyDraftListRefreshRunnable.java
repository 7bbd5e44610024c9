/*
 * Fills the draft fragment's news adapter with the latest news: it clears the old rows, adds each
 * current item, then notifies the adapter once.
 */
package com.quatato.cheatsheet2015.tablet;

import com.quatato.cheatsheetlib.data.NewsManager;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;

final class MyDraftListRefreshRunnable implements Runnable {
	final MyDraftFragment fragment;
	 
	MyDraftListRefreshRunnable(MyDraftFragment fragment) {
		this.fragment = fragment;
	}
	
	public final void run() {
		// Clears first so the rows are replaced each time this runs rather than added again.
		this.fragment.newsAdapter.clear();
        for (PlayerNewsItem update : NewsManager.getLatestNews()){
            this.fragment.newsAdapter.add(update);
        }
        this.fragment.newsAdapter.notifyDataSetChanged();
	}
}
