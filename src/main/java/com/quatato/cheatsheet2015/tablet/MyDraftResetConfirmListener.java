/*
 * Carries out a confirmed mock draft reset. It clears the fragment league's picks, then refreshes
 * the list.
 */
package com.quatato.cheatsheet2015.tablet;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.data.DraftManager;

final class MyDraftResetConfirmListener implements DialogInterface.OnClickListener {
	final MyDraftResetClickListener parent;
	
	MyDraftResetConfirmListener(MyDraftResetClickListener parent) {
		this.parent = parent;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
		DraftManager.clearDraft(this.parent.fragment.league);
		// The refresh runs after the clear so the list is rebuilt from the emptied draft.
		this.parent.fragment.refreshList();
	}
}
