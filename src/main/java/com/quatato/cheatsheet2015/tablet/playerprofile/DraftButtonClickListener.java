package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.model.DraftPick;

/**
 * Draft-by-team draft button. It fills the next open pick with this player.
 */
final class DraftButtonClickListener implements View.OnClickListener {
	
	// Reference to the parent player profile fragment for access to their variables
	final PlayerProfileFragment fragment;
	
	DraftButtonClickListener(PlayerProfileFragment fragment) {
		this.fragment = fragment;
	}

	public final void onClick(View v) {
		Log.i(fragment.tag, "Clicked the draftButton");	
		// Draft Button(Snake, Keepers)
		DraftPick p = DraftManager.getNextPick(fragment.league);
		// A missing pick, or one that already has a player, means no rounds are left. The user gets
		// an alert and the profile stays open.
		if(p == null || p.playerId != null) {
			AlertDialog alertDialog = new AlertDialog.Builder(fragment.getActivity()).create();
			alertDialog.setTitle("On The Clock Pick Unavailable");
			alertDialog.setMessage("You have reached the end of your draft. To continue making picks increase the number of rounds in settings.");
			alertDialog.setButton("Ok", new DraftEndDialogClickListener(this));
			alertDialog.show();
			return;
		}
		
		p.playerId = fragment.playerId;
		DraftManager.executeDraftPick(p);
		fragment.getActivity().finish();
	}	
}
