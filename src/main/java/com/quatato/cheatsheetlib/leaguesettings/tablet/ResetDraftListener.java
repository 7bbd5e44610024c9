package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.data.DraftManager;

/**
 * The reset league dialog's OK: resets the league's draft data through DraftManager.
 */
final class ResetDraftListener implements DialogInterface.OnClickListener {

	/**
	 * Only the activity's league field is read, and it is read at click time rather than when the
	 * listener is built.
	 */
	final LeagueSettingsCustomScoringActivity activity;
	
	ResetDraftListener(LeagueSettingsCustomScoringActivity ctx) {
		activity = ctx;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
		// Resetting may discard the draft progress stored for this league.
		DraftManager.resetLeague(activity.league);
	}

}
