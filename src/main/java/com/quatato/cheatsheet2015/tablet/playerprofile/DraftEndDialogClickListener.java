package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.content.DialogInterface;

/**
 * Handler for the alert's Ok button. It does nothing, so pressing Ok only dismisses the alert.
 */
final class DraftEndDialogClickListener implements DialogInterface.OnClickListener {
	// Reference to the parent Draft Button Click Listener for access to their fragment
	final DraftButtonClickListener parent;
	
	DraftEndDialogClickListener(DraftButtonClickListener parent) {
		this.parent = parent;
	}
	
	public final void onClick(DialogInterface dialog, int which) {}
}
