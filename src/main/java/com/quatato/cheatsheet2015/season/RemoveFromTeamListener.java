/*
 * Remove handler for the dialog: deletes the advisor_roster row linking the activity's playerId to
 * the stored team id, then finishes the activity.
 */
package com.quatato.cheatsheet2015.season;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.data.DatabaseAdapter;

final class RemoveFromTeamListener implements DialogInterface.OnClickListener {
	final AddPlayerToTeamActivity activity;
	final Integer teamId;

	RemoveFromTeamListener(AddPlayerToTeamActivity addPlayerToTeamActivity, Integer teamId) {
		this.activity=addPlayerToTeamActivity;
		this.teamId = teamId;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// Both bind values are passed as strings, so the team id is converted; a null teamId would
		// throw here.
		DatabaseAdapter.executeSql("DELETE FROM advisor_roster WHERE player_id = ? AND team_id = ?", new String[]{activity.playerId, String.valueOf(teamId.intValue())});
		activity.finish();
	}

}
