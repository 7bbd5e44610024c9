/*
 * Dismisses the dialog whose button was clicked, leaving the activity and its state as they were.
 */
package com.quatato.cheatsheet2015.tablet;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
	
	final MainActivityTablet activity; 

	DismissClickListener(MainActivityTablet mainActivityTablet) {
		this.activity = mainActivityTablet;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
