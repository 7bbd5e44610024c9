/*
 * Dialog button handler that copies the text in league_name_edit into the league's name, saves the
 * league and logs the new name.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.data.LeagueManager;

final class SaveLeagueNameListener implements DialogInterface.OnClickListener {

	final LeagueSettingsCustomScoringActivity activity;
	final View view;

	SaveLeagueNameListener(LeagueSettingsCustomScoringActivity ctx, View v) {
		activity = ctx;
		view = v;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// The given view must contain league_name_edit, or leagueName is null and the next line
		// throws.
		EditText leagueName = (EditText)view.findViewById(ViewIds.league_name_edit);
		// The text is stored as typed. An empty field gives an empty name.
		activity.league.name = leagueName.getText().toString();
		LeagueManager.saveLeague(activity.league);
		Log.i("LeagueSettingsActivity", activity.league.name);
	}
}
