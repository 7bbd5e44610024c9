package com.quatato.cheatsheetlib.leaguesettings;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.michaelnovakjr.numberpicker.g;

/**
 * Shows the number picker seeded with the current team count; parentAdapter is the list that gets
 * refreshed once a count is chosen.
 */
final class NumOfTeamsClickListener implements View.OnClickListener {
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

		g nop = new g(adapter.contextActivity, adapter.settingsActivity.league.roundCount);
		nop.setTitle("Num of Teams");
		nop.a = new NumOfTeamsPickerListener(this);
		nop.show();
	}
}
