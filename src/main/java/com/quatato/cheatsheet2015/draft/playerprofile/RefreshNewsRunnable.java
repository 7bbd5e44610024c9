/*
 * Appends the player's news from NewsManager to the profile activity's adapter list without
 * clearing it first, then notifies the adapter, because adding to the list directly does not
 * redraw it.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import com.quatato.cheatsheetlib.data.NewsManager;

final class RefreshNewsRunnable implements Runnable {
    final PlayerProfileActivity activity;

    RefreshNewsRunnable(PlayerProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.adapter.items.addAll(NewsManager.getNewsForPlayer(activity.player.playerId, 2));
        activity.adapter.notifyDataSetChanged();
    }
}
