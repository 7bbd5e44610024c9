/*
 * Recomputes a league's custom rankings off the UI thread for the current season and projection
 * segment. It then posts PlayersDataLoadDoneRunnable, which dismisses the dialog and reloads the
 * players list.
 */
package com.quatato.cheatsheet2015.tablet;

import android.app.ProgressDialog;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.model.League;

final class PlayersDataLoadThread extends Thread {
	final League league;
	final ProgressDialog progressDialog;
	final PlayersFragment fragment;

	PlayersDataLoadThread(PlayersFragment fragment, League league, ProgressDialog progressDialog) {
		this.fragment = fragment;
		this.league = league;
		this.progressDialog = progressDialog;
	}

	@Override
	public final void run() {
		try {
			Integer currentSeason = AppSettings.getCurrentSeason();
			Integer highestWeek = AppSettings.getProjectionStatsSegment();

			league.processCustomRankings(currentSeason, highestWeek);


			// Without a dialog nothing is posted, so the list is not reloaded.
			if (progressDialog != null) {
				fragment.getActivity().runOnUiThread(new PlayersDataLoadDoneRunnable(this));
			}


		} catch (Exception e) {
			e.printStackTrace();
			// On failure the dialog is closed here and no reload happens.
			progressDialog.dismiss();
		}
	}
}
