/*
 * Drafts the shown player to the user's team in the active league at the overall number of the
 * league's next pick, then closes the profile.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import android.view.View;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.DraftPick;

final class MyTeamButtonListener implements View.OnClickListener {
    final PlayerProfileFragment fragment;
    MyTeamButtonListener(PlayerProfileFragment f) {
        fragment=f;
    }

    @Override
	public final void onClick(View view) {		
    	League league = AppSettings.getActiveLeague();
    	String id = fragment.player.playerId;
    	// A new DraftPick is built from the next pick's overall number, instead of filling in the
    	// returned pick object as DraftButtonListener does.
    	DraftPick pick = new DraftPick(league, id,league.getUserTeam().id, DraftManager.getNextPick(league).overall, false);
    	DraftManager.executeDraftPick(pick);
    	fragment.getActivity().finish();
	}
}
