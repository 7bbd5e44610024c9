package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.util.Log;

import com.michaelnovakjr.numberpicker.NumberPickerDialog.OnNumberSetListener;
import com.quatato.cheatsheetlib.data.LeagueManager;

import java.util.ArrayList;

/**
 * Receives the picked number and stores it in the spot, the visible row and the saved roster
 * config.
 */
final class RosterSpotPickListener implements OnNumberSetListener {

	final RosterSpotEditListener editListener;
	
	RosterSpotPickListener(RosterSpotEditListener listener) {
		editListener = listener;
	}
	
	public final void onNumberSet(int j) {
		Log.i("290", "Number selected: " + j);
		// The spot is updated first so it matches what the row now displays.
		editListener.spot.count = j;
		editListener.countView.setText(Integer.toString(j));
		ArrayList<String> positions = editListener.spot.positions;
		// The new count and the spot's positions are passed to setStarters under "starters", then
		// the roster config is saved.
		editListener.adapter.activity.league.setStarters(j, "starters", positions);
		LeagueManager.saveRosterConfig(editListener.adapter.activity.league);
	}

}
