/*
 * Takes the team count chosen in the picker and clamps it to a fixed range. It then writes it to
 * the row and the league, saves, resizes the teams and deletes the league's points updates.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.util.Log;

import com.michaelnovakjr.numberpicker.NumberPickerDialog.OnNumberSetListener;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.data.UpdateManager;

final class NumOfTeamsPickerListener implements OnNumberSetListener {
    
    final NumOfTeamsClickListener owner;
    
    NumOfTeamsPickerListener(NumOfTeamsClickListener owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onNumberSet(int number) {
        Log.i("LeagueCustomSettingsActivity", "Number selected: " + number);
        
        // Keeps the count within 4 to 24. A pick of 2 becomes 4, 30 becomes 24, and 10 stays 10.
        if (number < 4){
            number = 4;
        } else if (number > 24){
            number = 24;
        }
        owner.valueView.setText(Integer.toString(number));
        // teamCount is set before resizeTeams is called, so the league object passed to it already
        // holds the new count.
        owner.adapter.activity.league.teamCount = number;
        LeagueManager.saveLeague(owner.adapter.activity.league);
        LeagueManager.resizeTeams(owner.adapter.activity.league);
        UpdateManager.deletePointsUpdates(owner.adapter.activity.league.leagueId);
                
    }
}
