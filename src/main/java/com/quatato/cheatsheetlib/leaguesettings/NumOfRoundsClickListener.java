/*
 * Opens a number picker preset to the league's round count when the rounds row is tapped;
 * NumOfRoundsPickerListener handles the chosen number and reaches the adapter and value view
 * through this listener.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.michaelnovakjr.numberpicker.NumberPickerDialog;

final class NumOfRoundsClickListener implements View.OnClickListener {
	LeagueSettingsAdapter adapter;
	/**
	 * Kept so the picker listener can write the chosen number into this row without redrawing the
	 * list.
	 */
	TextView valueView;

	NumOfRoundsClickListener(LeagueSettingsAdapter adapter, TextView valueView) {
		this.adapter = adapter;
		this.valueView = valueView;
	}

	@Override
	public void onClick(View view) {
		Log.i("LeagueCustomSettingsActivity", "Num of Rounds Clicked: " );

		NumberPickerDialog nop = new NumberPickerDialog(adapter.contextActivity, adapter.settingsActivity.league.roundCount);
		nop.setTitle("Num of Rounds");
		nop.setOnNumberSetListener(new NumOfRoundsPickerListener(this));
		nop.show();
	}
}
