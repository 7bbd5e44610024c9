/*
 * Runs a NewsRequest fetch, then hands the list reload to the UI thread through runOnUiThread,
 * skipping it once getActivity() returns null.
 */
package com.quatato.cheatsheet2015;

import android.app.Activity;

import com.quatato.cheatsheetlib.api.NewsRequest;

final class MyTeamRefresher implements Runnable {

	@Override
	public final void run() {
		new NewsRequest(null, null).fetch(null);
		Activity activity = fragment.getActivity();
		if (activity == null) return;
		activity.runOnUiThread(fragment.reloadRunnable);
	}

	MyTeamRefresher(MyTeamFragment fragment) {
		this.fragment = fragment;
	}

	final MyTeamFragment fragment;
}
