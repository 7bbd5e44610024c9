package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.view.View;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.DraftPick;

/**
 * Drafts the player with no team id, which presumably puts him on another team, and then closes
 * the profile.
 */
final class DraftToOtherTeamListener implements View.OnClickListener {
	final PlayerProfileFragment fragment;

	DraftToOtherTeamListener(PlayerProfileFragment fragment) {
		this.fragment = fragment;
	}

	public final void onClick(View v) {
		// If getNextPick returns null, reading .overall throws before any pick is made.
		League currentLeague = AppSettings.getActiveLeague();
		String playerId = fragment.player.playerId;
		// The null team id marks the pick as not belonging to the user's team; it takes the next
		// overall pick number.
		DraftManager.executeDraftPick(new DraftPick(currentLeague, playerId, null, DraftManager.getNextPick(currentLeague).overall, false));
		// Closing follows the pick, so a throw from the draft call leaves the profile open.
		fragment.getActivity().finish();
	}
}
