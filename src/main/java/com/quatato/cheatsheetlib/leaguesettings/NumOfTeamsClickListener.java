/*
 * Opens a number picker preset to the league's team count when the teams row is tapped;
 * NumOfTeamsPickerListener applies the result through this listener's adapter, value view and
 * parentAdapter.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.michaelnovakjr.numberpicker.NumberPickerDialog;

final class NumOfTeamsClickListener implements View.OnClickListener {
	/**
	 * In the adapter's own call both fields hold the same adapter; parentAdapter is the one
	 * notified after the count changes.
	 */
	LeagueSettingsAdapter adapter, parentAdapter;
	TextView valueView;

	NumOfTeamsClickListener(LeagueSettingsAdapter adapter, TextView valueView, LeagueSettingsAdapter parentAdapter) {
		this.adapter = adapter;
		this.valueView = valueView;
		this.parentAdapter = parentAdapter;
	}

	@Override
	public void onClick(View view) {
		Log.i("LeagueCustomSettingsActivity", "Num of Teams Clicked: " );

		NumberPickerDialog nop = new NumberPickerDialog(adapter.contextActivity, adapter.settingsActivity.league.teamCount);
		nop.setTitle("Num of Teams");
		nop.setOnNumberSetListener(new NumOfTeamsPickerListener(this));
		nop.show();
	}
}
