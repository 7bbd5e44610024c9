package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.view.View;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.Projection;

/**
 * Drafts the player with no team id, which presumably puts him on another team, and then closes
 * the profile.
 */
final class OtherButtonClickListener implements View.OnClickListener {
	final PlayerProfileFragment fragment;

	OtherButtonClickListener(PlayerProfileFragment fragment) {
		this.fragment = fragment;
	}

	public final void onClick(View v) {
		League currentLeague = AppSettings.getActiveLeague();
		String playerId = fragment.player.playerId;
		// The two nulls and the false are passed as they stand. Their meaning lies inside
		// Projection.
		DraftManager.executeDraftPick(new Projection(currentLeague, playerId, null, null, false));
		fragment.getActivity().finish();
	}
}
