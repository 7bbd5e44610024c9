/*
 * Drafts the shown player into the next pick of the fragment's league when that pick exists and is
 * still empty, then closes the profile. Otherwise it shows an alert saying the draft has run out
 * of picks.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.model.DraftPick;

final class DraftButtonListener implements View.OnClickListener {
    final PlayerProfileFragment fragment;
    DraftButtonListener(PlayerProfileFragment f) {
        fragment=f;
    }

    @Override
	public final void onClick(View view) {
	    Log.i(fragment.tag, "Clicked the draftButton");
    	DraftPick pick = DraftManager.getNextPick(fragment.league);
    	// A null pick and a pick that already holds a player both lead to the alert, so a filled
    	// pick is never overwritten here.
    	if(pick != null && pick.playerId==null) {
            pick.playerId = fragment.playerId;
            DraftManager.executeDraftPick(pick);
            fragment.getActivity().finish();
        } else {
    		AlertDialog alertDialog = new AlertDialog.Builder(fragment.getActivity()).create();
    		alertDialog.setTitle("On The Clock Pick Unavailable");
    		alertDialog.setMessage("You have reached the end of your draft. To continue making picks increase the number of rounds in settings.");
    		alertDialog.setButton("Ok",new DraftUnavailableDialogListener(this));
    		alertDialog.show();
    	}
	}
}
