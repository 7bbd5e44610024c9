/*
 * Reacts to taps on the mock draft toggle row. A ToggleButton flips its checked state before its
 * click listener runs, so isChecked here already gives the new value the user chose.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quatato.cheatsheetlib.data.LeagueManager;

/**
 * Writes the toggle's new checked state into mockDraft, saves the league and shows the
 * toggle's own on/off text.
 */
final class MockDraftToggleListener implements View.OnClickListener {
    
    /**
     * These views belong to the single row that created the listener, so a tap updates only that
     * row.
     */
    final LeagueSettingsListAdapter adapter;
    final ToggleButton toggleButton;
    final TextView valueView;
    
    MockDraftToggleListener(LeagueSettingsListAdapter adapter, ToggleButton toggleButton, TextView valueView) {
        this.adapter = adapter;
        this.toggleButton = toggleButton;
        this.valueView = valueView;
    }
    
    @Override
    public final void onClick(View v) {
        Log.i("LeagueCustomSettingsActivity", "Toggle Button Setting: " + toggleButton.getText());
        // Both branches write the flag and save the league at once, so each tap persists. The
        // value text is then copied from the toggle's label for its new state.
        if (toggleButton.isChecked()){
            adapter.activity.league.mockDraft = true;
            LeagueManager.saveLeague(adapter.activity.league);
            valueView.setText(toggleButton.getText());
        } else {
            adapter.activity.league.mockDraft = false;
            LeagueManager.saveLeague(adapter.activity.league);
            valueView.setText(toggleButton.getText());
        }
    }
}
