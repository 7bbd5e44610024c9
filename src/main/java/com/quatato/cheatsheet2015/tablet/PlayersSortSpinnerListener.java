/*
 * Maps the sort spinner's four positions to ranking sorts, hands the chosen sort to the fragment
 * and reloads the players.
 */
package com.quatato.cheatsheet2015.tablet;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.quatato.cheatsheetlib.model.RankingSort;
import com.quatato.cheatsheetlib.model.RankingType;

final class PlayersSortSpinnerListener implements AdapterView.OnItemSelectedListener {
	final PlayersFragment fragment;

	PlayersSortSpinnerListener(PlayersFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		Log.i("290", "Clicked some spinner");

		RankingSort sort;

		// Positions 0 to 3 give consensus, custom, ADP and matchup. Any other position sets no
		// sort, but the players still reload.
		switch (pos) {
			case 0:
				sort = new RankingSort(RankingType.CONSENSUS);
				fragment.setSort(sort);

				break;
			case 1:
				sort = new RankingSort(RankingType.CUSTOM);
				fragment.setSort(sort);

				break;
			case 2:
				sort = new RankingSort(RankingType.ADP);

				// The ADP sort reads the adp rows of the scoring type: "ppr" or "stand".
				if (fragment.draft.hasRecsScoring()) {
					sort.defaultLabel = "ppr";
				} else {
					sort.defaultLabel = "stand";
				}

				fragment.setSort(sort);

				break;
			case 3:
				sort = new RankingSort(RankingType.MATCHUP);
				fragment.setSort(sort);

				break;
		}
		// The reload comes after setSort, so the list is built with the newly chosen sort.
		fragment.loadPlayers();
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {

    }
}
