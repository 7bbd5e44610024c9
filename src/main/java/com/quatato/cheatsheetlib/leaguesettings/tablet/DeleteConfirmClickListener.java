/*
 * Confirms a league deletion. It deletes through LeagueManager by the activity's leagueId and by
 * the one its adapter's activity holds, then drops the row at swipedPosition from the adapter and
 * reloads the league list.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.data.LeagueManager;

final class DeleteConfirmClickListener implements android.content.DialogInterface.OnClickListener {

	private final LeagueManagerActivity activity;

	DeleteConfirmClickListener(LeagueManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		LeagueManager.deleteLeague(activity.leagueId);
		LeagueManager.deleteLeague(activity.adapter.activity.leagueId);
		activity.adapter.remove(activity.adapter.getItem(activity.adapter.swipedPosition));
		activity.adapter.notifyDataSetChanged();
		activity.refreshLeagues();
	}

}
