/*
 * Logs a tap on the league name row's edit button and asks the settings activity to show its
 * managed dialog with id 0.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.util.Log;
import android.view.View;

final class LeagueNameClickListener implements View.OnClickListener {
	LeagueSettingsAdapter adapter;

	LeagueNameClickListener(LeagueSettingsAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		Log.i("LeagueCustomSettingsActivity", "League Name Button Clicked: " );
		adapter.settingsActivity.showDialog(0);
	}
}
