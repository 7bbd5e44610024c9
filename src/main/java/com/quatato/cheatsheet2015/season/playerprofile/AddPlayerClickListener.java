package com.quatato.cheatsheet2015.season.playerprofile;

import android.content.Intent;
import android.view.View;

import com.quatato.cheatsheet2015.season.AddPlayerToTeamActivity;

/**
 * Tablet add button: opens the team list for the profile's player, as the phone's add menu item
 * does.
 */
final class AddPlayerClickListener implements View.OnClickListener {
	final PlayerProfileTabsFragment fragment;

	AddPlayerClickListener(PlayerProfileTabsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		Intent addPlayerIntent = new Intent(fragment.getActivity(), AddPlayerToTeamActivity.class);
		addPlayerIntent.putExtra("playerID", fragment.playerId);
		// A plain startActivity from the fragment: no result comes back and the profile stays open
		// underneath.
		fragment.startActivity(addPlayerIntent);
	}
}
