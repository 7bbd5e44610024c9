/*
 * Cancels the dialog on click; the team list uses it as the No button of the replace-player
 * prompt, so the pick stays unchanged.
 */
package com.quatato.cheatsheet2015.tablet;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
	
	final TeamListFragment f;

	CancelDialogListener(TeamListFragment fragment) {
		f = fragment;
	}
	
	 @Override
	    public void onClick(DialogInterface dialog, int Whichbutton) {
	                dialog.cancel();
	            }
  };
