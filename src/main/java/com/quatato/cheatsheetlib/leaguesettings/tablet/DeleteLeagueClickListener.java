/*
 * Shows a dialog for one league row: stores that row's league id on the manager activity, then
 * opens dialog 2 there.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.view.View;
import android.view.View.OnClickListener;

final class DeleteLeagueClickListener implements OnClickListener {

	final LeagueListAdapter adapter;
	final int position;

	DeleteLeagueClickListener(LeagueListAdapter a, int pos) {
		adapter = a;
		position = pos;
	}

	public final void onClick(View v) {
		// The id must be set before the dialog opens so that it is in place when the dialog's
		// buttons run.
		adapter.activity.leagueId = adapter.activity.adapter.getItem(position);
		adapter.activity.showDialog(2);
	}

}
