/*
 * Rebuilds the fragment's news list from NewsManager's latest news. It clears newsAdapter, adds
 * each PlayerNewsItem in iteration order, then notifies the adapter once.
 */
package com.quatato.cheatsheet2015;

import com.quatato.cheatsheetlib.data.NewsManager;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;

import java.util.Iterator;

final class ListRefreshRunnable implements Runnable {
    final NflTeamListFragment fragment;

    ListRefreshRunnable(NflTeamListFragment fragment) {
        this.fragment = fragment;
    }

    public final void run() {
        // newsAdapter must already be set on the fragment; nothing here creates it.
        this.fragment.newsAdapter.clear();
        Iterator iterator = NewsManager.getLatestNews().iterator();

        while (iterator.hasNext()) {
            // Any element that is not a PlayerNewsItem throws ClassCastException here and leaves
            // the adapter partly filled.
            PlayerNewsItem item = (PlayerNewsItem) iterator.next();
            this.fragment.newsAdapter.add(item);
        }
        this.fragment.newsAdapter.notifyDataSetChanged();
    }
}
