/*
 * Takes the round count chosen in the picker, raises it to a minimum, then shows it in the row,
 * stores it in the league and saves. Afterwards the league's points updates are deleted.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.util.Log;

import com.michaelnovakjr.numberpicker.NumberPickerDialog.OnNumberSetListener;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.data.UpdateManager;

final class NumOfRoundsPickerListener implements OnNumberSetListener {
    
    final NumOfRoundsClickListener owner;
    
    NumOfRoundsPickerListener(NumOfRoundsClickListener owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onNumberSet(int number) {
        Log.i("LeagueCustomSettingsActivity", "Number selected: " + number);
        
        int lowerLimit = 6;
        
        // rounds can't drop below 6 or below the round the draft has reached
        int currentRound = DraftManager.getCurrentRound(owner.adapter.activity.league);
        // For example, if the draft is on round 9 the limit becomes 9 and a pick of 7 is raised to
        // 9. On round 3 the limit stays 6, so a pick of 4 becomes 6.
        if (currentRound >= 6){
            lowerLimit = currentRound;
        }
        
        // No upper limit is applied, so any pick at or above the limit is kept as chosen.
        if (number < lowerLimit){
            number = lowerLimit;
        }
        owner.valueView.setText(Integer.toString(number));
        // The round count is changed before the league is saved, and the points updates are
        // deleted by the league's id only after saving.
        LeagueManager.changeRoundCount(number, owner.adapter.activity.league);
        LeagueManager.saveLeague(owner.adapter.activity.league);
        UpdateManager.deletePointsUpdates(owner.adapter.activity.league.leagueId);
        
    }
}
