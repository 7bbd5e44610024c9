/*
 * Opens the custom scoring screen for the current league when the row's edit button is tapped,
 * passing the league's id as the "leagueID" extra.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.Intent;
import android.util.Log;
import android.view.View;

final class CustomScoringClickListener implements View.OnClickListener {
	LeagueSettingsAdapter adapter;

	CustomScoringClickListener(LeagueSettingsAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		Log.i("LeagueCustomSettingsActivity", "League Name Button Clicked: " );
		// The intent is built from the list's context activity but started from the settings
		// activity.
		Intent intent = new Intent(adapter.contextActivity, LeagueSettingsCustomScoringActivity.class);
		intent.putExtra("leagueID", adapter.settingsActivity.league.leagueId);
		adapter.settingsActivity.startActivity(intent);
	}
}
