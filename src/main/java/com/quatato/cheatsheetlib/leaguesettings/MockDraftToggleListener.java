/*
 * Keeps the league's mockDraft flag in step with the row's toggle: each click copies the toggle's
 * new checked state into the league, saves the whole league and shows the toggle's current label
 * in the row's value view.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quatato.cheatsheetlib.data.LeagueManager;

final class MockDraftToggleListener implements View.OnClickListener {
	LeagueSettingsAdapter adapter;
	ToggleButton toggleButton;
	TextView valueView;
	
	MockDraftToggleListener(LeagueSettingsAdapter adapter, ToggleButton toggleButton, TextView valueView) {
		this.adapter = adapter;
		this.toggleButton = toggleButton;
		this.valueView = valueView;
	}
	
	public void onClick(View view) {
		Log.i("LeagueCustomSettingsActivity", "Toggle Button Setting: " + toggleButton.getText());
		// A ToggleButton flips its checked state before it calls the click listener, so isChecked
		// already holds the new value.
		if(toggleButton.isChecked()) {
			adapter.settingsActivity.league.mockDraft = true;
			LeagueManager.saveLeague(adapter.settingsActivity.league);
			// The value text becomes the toggle's own on or off label, not the adapter's ON/OFF
			// strings.
			valueView.setText(toggleButton.getText());
		}else {
			adapter.settingsActivity.league.mockDraft = false;
			LeagueManager.saveLeague(adapter.settingsActivity.league);
			valueView.setText(toggleButton.getText());
		}
	}
}
