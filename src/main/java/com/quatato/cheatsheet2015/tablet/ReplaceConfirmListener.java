package com.quatato.cheatsheet2015.tablet;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.model.Projection;

/**
 * Runs on confirm and overwrites the existing player in the stored pick.
 */
final class ReplaceConfirmListener implements DialogInterface.OnClickListener {
	
	final TeamListFragment f;
	final Projection p;
	
	ReplaceConfirmListener(TeamListFragment fragment, Projection pick) {
		f = fragment;
		p = pick;
	}
	
	@Override
    public void onClick(DialogInterface dialog, int which) {
    	f.assignPlayer(p);
    }
};
