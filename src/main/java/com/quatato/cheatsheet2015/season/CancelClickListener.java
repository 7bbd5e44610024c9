/*
 * Cancel handler for the remove dialog; it does nothing, so the dialog closes and the team list
 * stays open.
 */
package com.quatato.cheatsheet2015.season;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener  {
	final AddPlayerToTeamActivity activity;

	CancelClickListener(AddPlayerToTeamActivity addPlayerToTeamActivity) {
		this.activity=addPlayerToTeamActivity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		//do nothing
	}
}
