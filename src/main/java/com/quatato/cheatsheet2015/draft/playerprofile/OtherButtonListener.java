/*
 * Drafts the shown player at the active league's next overall pick with a null team, then closes
 * the profile.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import android.view.View;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.DraftPick;

final class OtherButtonListener implements View.OnClickListener {
    final PlayerProfileFragment fragment;
    OtherButtonListener(PlayerProfileFragment f) {
        fragment=f;
    }

    @Override
	public final void onClick(View view) {
    	League league = AppSettings.getActiveLeague();
    	String id = fragment.player.playerId;
    	// This matches MyTeamButtonListener except that the team argument is null instead of the
    	// user's team id.
    	DraftPick pick = new DraftPick(league, id,null, DraftManager.getNextPick(league).overall, false);
    	DraftManager.executeDraftPick(pick);
    	fragment.getActivity().finish();
	}
}
