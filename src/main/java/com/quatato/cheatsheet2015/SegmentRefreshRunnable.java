/*
 * MyTeam counterpart of NewsSegmentRefresher: fetches news, then posts the listener's fragment
 * reloadRunnable to the UI thread unless the fragment has lost its activity.
 */
package com.quatato.cheatsheet2015;

import android.app.Activity;

import com.quatato.cheatsheetlib.api.NewsRequest;

final class SegmentRefreshRunnable implements Runnable {

	@Override
	public final void run() {
		new NewsRequest(null, null).fetch(null);
		Activity activity = listener.fragment.getActivity();
		if (activity == null) return;
		activity.runOnUiThread(listener.fragment.reloadRunnable);
	}

	SegmentRefreshRunnable(MyTeamSegmentListener listener) {
		this.listener = listener;
	}

	final MyTeamSegmentListener listener;
}
