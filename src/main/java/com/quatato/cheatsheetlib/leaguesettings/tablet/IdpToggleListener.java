/*
 * Click handler for the IDP toggle. Both branches write the checked state into the shared league's
 * includeIdp, save the league and copy the button text to the status view. Afterwards the league's
 * points updates are deleted.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.data.UpdateManager;

/**
 * Toggles league.includeIdp and saves the league. The roster spots list uses this flag to decide
 * whether to show non-standard positions.
 */
final class IdpToggleListener implements View.OnClickListener {

	private final LeagueSettingsListAdapter owner;
	private final ToggleButton toggleButton;
	private final TextView statusText;

	IdpToggleListener(LeagueSettingsListAdapter owner, ToggleButton toggleButton, TextView statusText) {
		this.owner = owner;
		this.toggleButton = toggleButton;
		this.statusText = statusText;		
	}

	@Override
	public final void onClick(View v) {
        // ToggleButton flips its checked state and text before onClick runs, so isChecked and
        // getText already give the new state.
        Log.i("LeagueCustomSettingsActivity", "Toggle Button Setting: " + toggleButton.getText());
        if (toggleButton.isChecked()) {
            owner.activity.league.includeIdp = true;
            LeagueManager.saveLeague(owner.activity.league);
            statusText.setText(toggleButton.getText());
        }
        else {
            owner.activity.league.includeIdp = false;
            LeagueManager.saveLeague(owner.activity.league);
            statusText.setText(toggleButton.getText());
        }
        // delete points updates
        UpdateManager.deletePointsUpdates(owner.activity.league.leagueId);
    }

}
