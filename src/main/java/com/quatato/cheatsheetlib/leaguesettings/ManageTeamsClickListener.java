/*
 * Opens the team manager screen for the current league when the row's edit button is tapped,
 * passing the league's id as the "leagueID" extra.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.Intent;
import android.util.Log;
import android.view.View;

final class ManageTeamsClickListener implements View.OnClickListener {
	LeagueSettingsAdapter adapter;

	ManageTeamsClickListener(LeagueSettingsAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		Log.i("LeagueCustomSettingsActivity", "Manage Teams Button Clicked: " );

		// Built with the list's context activity and started from the settings activity, the same
		// way the other screens opened from this list are.
		Intent intent = new Intent(adapter.contextActivity, LeagueSettingsTeamManagerActivity.class);
		intent.putExtra("leagueID", adapter.settingsActivity.league.leagueId);
		adapter.settingsActivity.startActivity(intent);
	}
}
