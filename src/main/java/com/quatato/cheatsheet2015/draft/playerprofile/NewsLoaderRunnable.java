/*
 * Fetches news for a single player off the UI thread, started by PlayerProfileActivity; the
 * activity is registered as the request's observer, so its update method runs when the request
 * notifies.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import com.quatato.cheatsheetlib.api.NewsRequest;

import java.util.HashSet;

final class NewsLoaderRunnable implements Runnable {
    final PlayerProfileActivity activity;

    NewsLoaderRunnable(final PlayerProfileActivity a) {
        this.activity = a;
    }

    @Override
    public final void run() {
        final HashSet<String> ids = new HashSet<String>();
        ids.add(this.activity.player.playerId);
        final NewsRequest req = new NewsRequest(ids, 1);
        req.addObserver(this.activity);
        req.fetch(null);
    }
}
