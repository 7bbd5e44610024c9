/*
 * Reacts to a tap on the WR/TE toggle by writing the new combineWrTe flag to the league the
 * settings adapter shares, saving it, then rewriting three starter counts and saving the roster
 * configuration. Both branches leave three receiving starters in total: checked gives WR/TE 3, WR
 * 0, TE 0; unchecked gives WR/TE 0, WR 2, TE 1. The status text then copies the toggle's label,
 * and stored points updates for the league are dropped.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.data.UpdateManager;

import java.util.ArrayList;
import java.util.Arrays;

// Toggles the combined WR/TE starter slot and adjusts the WR, TE and WR/TE starters
final class CombinedPositionsToggleListener implements View.OnClickListener {
	/**
	 * Gives access to settingsActivity.league, the league object that every change here is made
	 * on.
	 */
	final LeagueSettingsAdapter owner;
	final ToggleButton toggleButton;
  	final TextView statusText;
    
    CombinedPositionsToggleListener(LeagueSettingsAdapter owner, ToggleButton toggleButton, TextView statusText) {
      this.owner = owner;
      this.toggleButton = toggleButton;
      this.statusText = statusText;
    }
	

    @Override
    public final void onClick(View view) {
    	Log.i("LeagueCustomSettingsActivity", "Toggle Button Setting: " + toggleButton.getText());
    	
    	// combineWrTe is changed on the shared league object as well as saved, so the roster
    	// screen's WR/TE filter sees the new value.
    	if(toggleButton.isChecked()) {
    		// The flag is saved before the starter counts change, and the counts are saved
    		// separately below through saveRosterConfig.
    		owner.settingsActivity.league.combineWrTe = true; // change the memory value too
    		LeagueManager.saveLeague(owner.settingsActivity.league);
    		
    		String[] combinedWRTEs = new String[]{"WR", "TE"};
    		String[] combinedWRs = new String[]{"WR"};
    		String[] combinedTEs = new String[]{"TE"};
    		ArrayList<String> positions;
    		positions = new ArrayList<String>(Arrays.asList(combinedWRTEs));
	        // The combined slot takes all three starters and the separate WR and TE slots go to
	        // zero, so no receiver is counted twice.
	        owner.settingsActivity.league.setStarters(3, "starters", positions);
	        positions = new ArrayList<String>(Arrays.asList(combinedWRs));
	        owner.settingsActivity.league.setStarters(0, "starters", positions);
    		positions = new ArrayList<String>(Arrays.asList(combinedTEs));
	        owner.settingsActivity.league.setStarters(0, "starters", positions);
    		
	        // Only this call stores the three setStarters changes above; without it they would
	        // stay in memory only.
	        LeagueManager.saveRosterConfig(owner.settingsActivity.league);
	        statusText.setText(toggleButton.getText());
	        
    	} else {
    		owner.settingsActivity.league.combineWrTe = false; 
    		LeagueManager.saveLeague(owner.settingsActivity.league);
    		
    		String[] combinedWRTEs = new String[]{"WR", "TE"};
    		String[] combinedWRs = new String[]{"WR"};
    		String[] combinedTEs = new String[]{"TE"};
    		ArrayList<String> positions;
    		positions = new ArrayList<String>(Arrays.asList(combinedWRTEs));
	        // Reverses the checked branch: the combined slot is emptied and its three spots are
	        // split as WR 2 and TE 1.
	        owner.settingsActivity.league.setStarters(0, "starters", positions);
	        positions = new ArrayList<String>(Arrays.asList(combinedWRs));
	        owner.settingsActivity.league.setStarters(2, "starters", positions);
    		positions = new ArrayList<String>(Arrays.asList(combinedTEs));
	        owner.settingsActivity.league.setStarters(1, "starters", positions);
	        LeagueManager.saveRosterConfig(owner.settingsActivity.league);            
	        statusText.setText(toggleButton.getText());
    	}
    	
    	// a setting changed, clear the stored points updates for this league
  		UpdateManager.deletePointsUpdates(owner.settingsActivity.league.leagueId);
    }
}
