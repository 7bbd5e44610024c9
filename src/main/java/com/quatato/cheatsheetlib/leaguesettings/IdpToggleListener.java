package com.quatato.cheatsheetlib.leaguesettings;

import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.data.UpdateManager;

// Toggles the league's includeIdp setting
final class IdpToggleListener implements View.OnClickListener {
	final LeagueSettingsAdapter owner;
	final ToggleButton toggleButton;
  	/**
  	 * Shows the toggle's own label after each click.
  	 */
  	final TextView statusText;
    
    IdpToggleListener(LeagueSettingsAdapter owner, ToggleButton toggleButton, TextView statusText) {
      this.owner = owner;
      this.toggleButton = toggleButton;
      this.statusText = statusText;
    }
	

    @Override
    public final void onClick(View view) {
    	// The listener runs after the ToggleButton has flipped, so getText and isChecked already
    	// hold the new state.
    	Log.i("LeagueCustomSettingsActivity", "Toggle Button Setting: " + toggleButton.getText());
    	
    	// includeIdp decides whether non-standard positions are listed on the roster spots screen.
    	if(toggleButton.isChecked()) {
    		owner.settingsActivity.league.includeIdp = true;
    		// Saved in both branches before the points updates are deleted.
    		LeagueManager.saveLeague(owner.settingsActivity.league);
    		// The status text copies the toggle's current label rather than a fixed string.
    		statusText.setText(toggleButton.getText());
    	} else {
    		owner.settingsActivity.league.includeIdp = false;
    		LeagueManager.saveLeague(owner.settingsActivity.league);            
    		statusText.setText(toggleButton.getText());
    	}
    	
    	// a setting changed, clear the stored points updates for this league
  		UpdateManager.deletePointsUpdates(owner.settingsActivity.league.leagueId);
    }
}
