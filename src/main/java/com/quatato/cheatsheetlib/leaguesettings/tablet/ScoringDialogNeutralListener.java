/*
 * Dialog button handler that holds the custom scoring activity and runs no code when its button is
 * clicked.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;

final class ScoringDialogNeutralListener implements
		DialogInterface.OnClickListener {

	final LeagueSettingsCustomScoringActivity activity;
	
	ScoringDialogNeutralListener(LeagueSettingsCustomScoringActivity ctx) {
		activity = ctx;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
		
	}

}
