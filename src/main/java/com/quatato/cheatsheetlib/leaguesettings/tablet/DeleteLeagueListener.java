/*
 * Dialog button handler that deletes the settings activity's current league through LeagueManager
 * and then finishes that activity.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.data.LeagueManager;

final class DeleteLeagueListener implements DialogInterface.OnClickListener {

	final LeagueSettingsCustomScoringActivity activity;
	
	DeleteLeagueListener(LeagueSettingsCustomScoringActivity ctx) {
		activity = ctx;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
		// The delete uses the league held by this settings activity, not an id taken from a list
		// row.
		LeagueManager.deleteLeague(activity.league.leagueId);
		activity.finish();
	}

}
