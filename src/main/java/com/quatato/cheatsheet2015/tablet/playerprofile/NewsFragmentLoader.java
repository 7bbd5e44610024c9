/*
 * Runs off the UI thread to fetch the news feed, then, if the fragment is still attached to an
 * activity, posts the fragment's refreshTask to the UI thread to reload the list.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.app.Activity;

import com.quatato.cheatsheetlib.api.NewsRequest;

final class NewsFragmentLoader implements Runnable {
	
	final PlayerProfileNewsFragment fragment;
	
	NewsFragmentLoader(PlayerProfileNewsFragment fragment) {
		this.fragment = fragment;
	}

	@Override public final void run()	
	{
		//query news
        NewsRequest newsFeed = new NewsRequest(null, null);
        newsFeed.fetch(null);
                   
        //update the UI thread
        Activity activity = fragment.getActivity();
        if (activity == null) return;
        activity.runOnUiThread(fragment.refreshTask);
	}
}
