/*
 * Applies the number picked for the team count: it clamps the pick, shows it in the row, stores
 * and saves it on the league, resizes the teams, deletes the stored points updates, then refreshes
 * the list.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.util.Log;

import com.michaelnovakjr.numberpicker.NumberPickerDialog.OnNumberSetListener;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.data.UpdateManager;

final class NumOfTeamsPickerListener implements OnNumberSetListener {
	NumOfTeamsClickListener parentListener;

	NumOfTeamsPickerListener(NumOfTeamsClickListener parentListener) {
		this.parentListener = parentListener;
	}

	@Override
	public void onNumberSet(int number) {
		Log.i("LeagueCustomSettingsActivity", "Number selected: " + number);

		// keep the team count between 4 and 24
		if(number < 4){
			number = 4;
		}else if(number > 24){
			number = 24;
		}

		parentListener.valueView.setText(Integer.toString(number));

		//save to Database
		parentListener.adapter.settingsActivity.league.teamCount = number;
		LeagueManager.saveLeague(parentListener.adapter.settingsActivity.league);
		LeagueManager.resizeTeams(parentListener.adapter.settingsActivity.league);
		UpdateManager.deletePointsUpdates(parentListener.adapter.settingsActivity.league.leagueId);

		// Runs getView again for every row, so each row built from the league shows the new team
		// count.
		parentListener.parentAdapter.notifyDataSetChanged();
	}
}
