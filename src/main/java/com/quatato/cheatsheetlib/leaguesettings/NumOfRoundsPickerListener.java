/*
 * Applies the number picked for the round count: it raises the pick to a lower bound, shows it in
 * the row, changes and saves the league, then deletes the stored points updates for that league.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.util.Log;

import com.michaelnovakjr.numberpicker.NumberPickerDialog.OnNumberSetListener;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.data.UpdateManager;

final class NumOfRoundsPickerListener implements OnNumberSetListener {
	NumOfRoundsClickListener parentListener;

	NumOfRoundsPickerListener(NumOfRoundsClickListener parentListener) {
		this.parentListener = parentListener;
	}

	@Override
	public void onNumberSet(int number) {
		Log.i("LeagueCustomSettingsActivity", "Number selected: " + number);
		// never fewer than 6 rounds, nor fewer than the current round
		int currentRound = DraftManager.getCurrentRound(parentListener.adapter.settingsActivity.league);
		int min = 6;
		// Example: current round 9 and a pick of 7 give 9, while current round 3 and a pick of 4
		// give 6; there is no upper bound.
		if(currentRound > min){
			min = currentRound;
		}

		if(number < min) number = min;

		// The row text is set from the adjusted number, so it shows what is saved rather than the
		// raw pick.
		parentListener.valueView.setText(Integer.toString(number));

		//save to Database
		LeagueManager.changeRoundCount(number, parentListener.adapter.settingsActivity.league);
		LeagueManager.saveLeague(parentListener.adapter.settingsActivity.league);
		UpdateManager.deletePointsUpdates(parentListener.adapter.settingsActivity.league.leagueId);
	}
}
