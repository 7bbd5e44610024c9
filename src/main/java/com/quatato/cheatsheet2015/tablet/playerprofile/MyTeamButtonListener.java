/*
 * Adds the profile's player to the user's team with the flag false, then finishes the activity so
 * the profile closes.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.view.View;

import com.quatato.cheatsheetlib.data.DatabaseAdapter;

final class MyTeamButtonListener implements View.OnClickListener {

	final PlayerProfileActivity activity;
	
	MyTeamButtonListener(PlayerProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		DatabaseAdapter.addToMyTeam(this.activity.player, false);
		activity.finish();
	}
}
