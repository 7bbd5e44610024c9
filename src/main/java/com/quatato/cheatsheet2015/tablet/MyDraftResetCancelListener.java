/*
 * Handles the Cancel button of the reset-draft dialog and changes no draft data.
 */
package com.quatato.cheatsheet2015.tablet;

import android.content.DialogInterface;

final class MyDraftResetCancelListener implements DialogInterface.OnClickListener {
	final MyDraftResetClickListener parent;
	
	MyDraftResetCancelListener (MyDraftResetClickListener parent) {
		this.parent = parent;
	}
	
	/**
	 * Nothing is needed here, because an AlertDialog button closes the dialog by itself.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		
	}
}
