/*
 * Runs a news request with null arguments, then, once fetch returns, posts the fragment's reload
 * task to the UI thread so the list is rebuilt from the loaded news.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import android.app.Activity;

import com.quatato.cheatsheetlib.api.NewsRequest;

final class NewsLoadRunnable implements Runnable {
    final PlayerNewsFragment fragment;

    NewsLoadRunnable(PlayerNewsFragment playerNewsFragment) {
        this.fragment = playerNewsFragment;
    }

    @Override
    public final void run() {
        NewsRequest newsRequest = new NewsRequest(null, null);
        newsRequest.fetch(null);

        Activity activity = fragment.getActivity();

        // kick off runnable to render feed
        activity.runOnUiThread(fragment.reloadTask);
    }
}
