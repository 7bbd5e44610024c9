/*
 * Appends stored news for the profile's player to the activity's news list and redraws it; it does
 * not clear first, and it runs on the UI thread, where update posts it.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import com.quatato.cheatsheetlib.data.NewsManager;

final class NewsRefreshRunnable implements Runnable
{
	final PlayerProfileActivity activity;
	
	NewsRefreshRunnable(PlayerProfileActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {

		activity.newsAdapter.items.addAll(NewsManager.getNewsForPlayer(String.valueOf(activity.player.playerId), 2));
		activity.newsAdapter.notifyDataSetChanged();
	}
}
