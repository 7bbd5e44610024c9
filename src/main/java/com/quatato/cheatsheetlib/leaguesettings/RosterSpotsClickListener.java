/*
 * Opens the roster spots screen for the current league when the row's edit button is tapped,
 * passing the league's id as the "leagueID" extra; the tapped view is not used.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.Intent;
import android.view.View;

final class RosterSpotsClickListener implements View.OnClickListener {
	LeagueSettingsAdapter adapter;

	RosterSpotsClickListener(LeagueSettingsAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent(adapter.contextActivity, LeagueSettingsRosterSpotsActivity.class);
		intent.putExtra("leagueID", adapter.settingsActivity.league.leagueId);
		adapter.settingsActivity.startActivity(intent);
	}
}
