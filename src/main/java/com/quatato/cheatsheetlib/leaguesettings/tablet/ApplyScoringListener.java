package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.data.DraftManager;

/**
 * Applies changed scoring by resetting the league's draft data through DraftManager.
 */
final class ApplyScoringListener implements DialogInterface.OnClickListener {

	final LeagueSettingsCustomScoringActivity activity;
	
	ApplyScoringListener(LeagueSettingsCustomScoringActivity ctx) {
		activity = ctx;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
		// Resetting may discard the draft progress stored for this league.
		DraftManager.resetLeague(activity.league);
	}

}
