/*
 * Handles a tap on the reset row's red button by asking the settings activity to show its managed
 * dialog with id 1.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.view.View;

final class ResetClickListener implements View.OnClickListener {
	LeagueSettingsAdapter adapter;

	ResetClickListener(LeagueSettingsAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {		
		adapter.settingsActivity.showDialog(1);
	}
}
