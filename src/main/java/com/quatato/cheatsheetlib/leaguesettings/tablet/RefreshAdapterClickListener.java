/*
 * Dialog button listener that only calls notifyDataSetChanged on the league manager activity's
 * adapter, redrawing the list without changing its data.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;

final class RefreshAdapterClickListener implements android.content.DialogInterface.OnClickListener {

	private final LeagueManagerActivity activity;

	RefreshAdapterClickListener(LeagueManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int clicked) {
		activity.adapter.notifyDataSetChanged();
	}

}
