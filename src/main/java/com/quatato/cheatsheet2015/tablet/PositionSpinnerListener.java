/*
 * Applies the position spinner's choice: it stores the index, copies that selector's position
 * codes into the fragment and reloads the players.
 */
package com.quatato.cheatsheet2015.tablet;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Map;

final class PositionSpinnerListener implements AdapterView.OnItemSelectedListener {
	final PlayersFragment fragment;

	PositionSpinnerListener(PlayersFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		Log.d("PlayersFragment", "Clicked some position spinner: " + pos);
		fragment.spinnerPosition = pos;

		// positionSelectors must line up with the spinner entries, and each map must hold an
		// ArrayList of strings under "positions"; the unchecked cast accepts nothing else.
		ArrayList<String> positionArray = (ArrayList<String>) fragment.positionSelectors.get(pos).get("positions");
		fragment.positions = positionArray.toArray(new String[positionArray.size()]);
		fragment.loadPlayers();
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {

    }
}
