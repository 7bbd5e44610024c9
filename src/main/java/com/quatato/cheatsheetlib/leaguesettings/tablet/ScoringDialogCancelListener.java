/*
 * Dialog button handler that holds the custom scoring activity but does nothing when its button is
 * pressed.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;

final class ScoringDialogCancelListener implements
		DialogInterface.OnClickListener {

	final LeagueSettingsCustomScoringActivity activity;
		
	ScoringDialogCancelListener(LeagueSettingsCustomScoringActivity ctx) {
		activity = ctx;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
		
	}

}
