/*
 * Dialog button handler that stores the custom scoring activity and takes no action when pressed.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;

final class ScoringDialogIgnoreListener implements
		DialogInterface.OnClickListener {

	final LeagueSettingsCustomScoringActivity activity;
	
	ScoringDialogIgnoreListener(LeagueSettingsCustomScoringActivity ctx) {
		activity = ctx;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
		
	}

}
