/*
 * Drafts the shown player to the user's team at the next overall pick of the active league, then
 * closes the profile.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.view.View;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.DraftPick;

final class DraftToMyTeamListener implements View.OnClickListener {
	final PlayerProfileFragment fragment;

	DraftToMyTeamListener(PlayerProfileFragment fragment) {
		this.fragment = fragment;
	}

	public final void onClick(View v) {
		League currentLeague = AppSettings.getActiveLeague();
		String playerId = fragment.player.playerId;
		// Only the overall number is taken from the next open pick; the new DraftPick carries the
		// user team's id and the league read at click time.
		DraftManager.executeDraftPick(new DraftPick(currentLeague, playerId, currentLeague.getUserTeam().id, DraftManager.getNextPick(currentLeague).overall, false));
		fragment.getActivity().finish();
	}
}
