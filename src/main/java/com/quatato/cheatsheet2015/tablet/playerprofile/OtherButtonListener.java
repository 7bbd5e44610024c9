/*
 * Assigns the profile's player to another team with the flag false, then finishes the activity so
 * the profile closes.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.view.View;

import com.quatato.cheatsheetlib.data.DatabaseAdapter;

final class OtherButtonListener implements View.OnClickListener {

	final PlayerProfileActivity activity;
	
	OtherButtonListener(PlayerProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		
		DatabaseAdapter.addToOtherTeam(this.activity.player, false);
		activity.finish();
	}
}
