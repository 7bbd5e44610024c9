/*
 * Dialog click listener that keeps a LeagueCustomSettingsActivity reference; its onClick takes no
 * action for any button.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;

final class CustomSettingsDialogListener implements android.content.DialogInterface.OnClickListener {

	private final LeagueCustomSettingsActivity activity;
	
	CustomSettingsDialogListener(LeagueCustomSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

	}

}
