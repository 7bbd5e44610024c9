/*
 * Sets the players fragment's filter from the type spinner and reloads the list.
 */
package com.quatato.cheatsheet2015.tablet;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.quatato.cheatsheetlib.data.DraftConstants;

final class PlayersTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
	final PlayersFragment fragment;

	PlayersTypeSpinnerListener(PlayersFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		Log.i("290", "Clicked some spinner");

		// Spinner entries must run all, available, drafted, my team in that order. Favorites
		// cannot be picked here, and any other position keeps the old filter.
		switch (pos) {
			case 0:
				fragment.filterType = DraftConstants.ALL;
				break;
			case 1:
				fragment.filterType = DraftConstants.AVAILABLE;
				break;
			case 2:
				fragment.filterType = DraftConstants.DRAFTED;
				break;
			case 3:
				fragment.filterType = DraftConstants.MY_TEAM;
				break;
		}

		fragment.loadPlayers();
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {

    }
}
