/*
 * Opens the more-actions dialog; id 0 is the one id the activity's onCreateDialog turns into a
 * dialog.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.view.View;

final class MoreButtonListener implements View.OnClickListener {
	final PlayerProfileActivity activity;
	MoreButtonListener(PlayerProfileActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		
		activity.showDialog(0);
	}
}
