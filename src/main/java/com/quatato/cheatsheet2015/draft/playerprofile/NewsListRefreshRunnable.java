/*
 * Replaces the news fragment's list with NewsManager's latest news and redraws it; it touches the
 * adapter, so it must run on the UI thread, as NewsLoadRunnable arranges.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import com.quatato.cheatsheetlib.data.NewsManager;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;

final class NewsListRefreshRunnable implements Runnable {
    final PlayerNewsFragment fragment;

    NewsListRefreshRunnable(PlayerNewsFragment playerNewsFragment) {
        this.fragment = playerNewsFragment;
    }

    @Override
    public final void run() {
        fragment.adapter.items.clear();
        for (PlayerNewsItem item : NewsManager.getLatestNews()) {
            fragment.adapter.add(item);
        }

        fragment.adapter.notifyDataSetChanged();

    }
}
