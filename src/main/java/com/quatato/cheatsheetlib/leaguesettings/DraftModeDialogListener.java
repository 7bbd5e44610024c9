/*
 * Serves as the Ok handler for the draft mode alert; its body is empty, so a tap only dismisses
 * the alert.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;

final class DraftModeDialogListener implements DialogInterface.OnClickListener {
	DraftModeClickListener parentListener;
	
	DraftModeDialogListener(DraftModeClickListener parentListener){
		this.parentListener = parentListener;
	}
	public void onClick(DialogInterface dialog, int buttonId) {
	}
}
