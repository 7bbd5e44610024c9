/*
 * Runs on a background thread to request news for the profile's single player, registering the
 * activity as observer before fetch so its update method receives the result.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import com.quatato.cheatsheetlib.api.NewsRequest;

import java.util.HashSet;

final class ProfileNewsLoader implements Runnable {
	final PlayerProfileActivity activity;
	
	ProfileNewsLoader(PlayerProfileActivity activity) {
		this.activity = activity;
	}

	@Override public final void run()	
	{
		//get news for this player
		HashSet<String> playerIds = new HashSet<String>(); 
		playerIds.add(this.activity.player.playerId);
		NewsRequest newsFeed = new NewsRequest(playerIds, 1);
        newsFeed.addObserver(this.activity);
        newsFeed.fetch(null);			
	}
}
