/*
 * Tap handler for a league row. It makes that row's league the active one, then refreshes the list
 * so the labels change.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;

import com.quatato.cheatsheetlib.AppSettings;

final class ItemClickListener implements OnClickListener {

	final int position;
	final LeagueListAdapter adapter;

	ItemClickListener(LeagueListAdapter a, int pos) {
		adapter = a;
		position = pos;
	}

	public final void onClick(View v) {
		Log.i("LeagueManager", "clicked the list item");
		AppSettings.loadLeague(adapter.activity.adapter.getItem(position));
		// Redrawing lets getView move the blue "Active" label to the newly loaded league.
		adapter.activity.adapter.notifyDataSetChanged();
	}

}
