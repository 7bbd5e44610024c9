/*
 * Dialog button handler that keeps a reference to the custom scoring activity and performs no
 * action on click.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;

final class ScoringDialogDismissListener implements
		DialogInterface.OnClickListener {

	final LeagueSettingsCustomScoringActivity activity;
	
	ScoringDialogDismissListener(LeagueSettingsCustomScoringActivity ctx) {
		activity = ctx;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
		
	}

}
