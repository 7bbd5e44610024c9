/*
 * Opens the custom settings screen for one league row, passing the row's league id under the
 * "leagueID" extra.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class EditLeagueClickListener implements OnClickListener {

	final LeagueListAdapter adapter;
	final int position;

	EditLeagueClickListener(LeagueListAdapter a, int pos) {
		adapter = a;
		position = pos;
	}

	public final void onClick(View v) {
		Intent i = new Intent(adapter.getContext(), LeagueCustomSettingsActivity.class);
		// The position indexes the manager activity's adapter, so it must match that adapter's
		// rows.
		i.putExtra("leagueID", adapter.activity.adapter.getItem(position));
		adapter.activity.startActivity(i);
	}

}
