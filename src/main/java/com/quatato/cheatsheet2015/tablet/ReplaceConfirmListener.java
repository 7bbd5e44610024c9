/*
 * Confirms the replace prompt by passing the existing pick to assignPlayer, which overwrites its
 * player, saves it and closes the picker.
 */
package com.quatato.cheatsheet2015.tablet;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.model.DraftPick;

final class ReplaceConfirmListener implements DialogInterface.OnClickListener {
	
	final TeamListFragment f;
	final DraftPick p;
	
	ReplaceConfirmListener(TeamListFragment fragment, DraftPick pick) {
		f = fragment;
		p = pick;
	}
	
	@Override
    public void onClick(DialogInterface dialog, int which) {
    	f.assignPlayer(p);
    }
};
