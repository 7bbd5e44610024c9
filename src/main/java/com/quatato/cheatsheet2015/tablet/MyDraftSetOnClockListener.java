/*
 * Dialog button handler that saves the chosen pick's draft status, then reloads the draft
 * fragment's list.
 */
package com.quatato.cheatsheet2015.tablet;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.model.DraftPick;

final class MyDraftSetOnClockListener implements DialogInterface.OnClickListener {
	final MyDraftFragment fragment;
	/**
	 * The pick is captured when the dialog is built, so the click always saves that pick even if
	 * the draft changed meanwhile.
	 */
	final DraftPick pick;
	
	MyDraftSetOnClockListener(MyDraftFragment fragment, DraftPick pick) {
		this.fragment = fragment;
		this.pick = pick;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
		DraftManager.saveDraftStatus(this.pick);
		// The reload comes after the save so the list shows the new on-the-clock state.
		this.fragment.loadDraftList();
	}
}
