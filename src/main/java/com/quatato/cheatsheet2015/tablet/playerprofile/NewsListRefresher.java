/*
 * Replaces the news fragment's list with the latest stored news on the UI thread; clearing items
 * first keeps repeated refreshes from duplicating rows.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import com.quatato.cheatsheetlib.data.NewsManager;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;

final class NewsListRefresher implements Runnable
{
	final PlayerProfileNewsFragment fragment;
	
	NewsListRefresher(PlayerProfileNewsFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void run() {
		
		fragment.adapter.items.clear();
		for(PlayerNewsItem item: NewsManager.getLatestNews())
		{
			fragment.adapter.add(item);
		}
		fragment.adapter.notifyDataSetChanged();
	}
}
