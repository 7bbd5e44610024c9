/*
 * Handles the assign button on the auction profile by opening the team list for this player with a
 * slide transition, and marks the profile to close once it comes back into view.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.flurry.android.FlurryAgent;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.tablet.TeamListFragmentActivity;

final class AuctionAssignClickListener implements View.OnClickListener {
	final PlayerProfileFragment fragment;

	AuctionAssignClickListener(PlayerProfileFragment fragment) {
		this.fragment = fragment;
	}

	public final void onClick(View v) {
		Log.i(fragment.tag, "Clicked the assignButton");
		Intent intent = new Intent(fragment.getActivity(), TeamListFragmentActivity.class);
		intent.putExtra("playerID", fragment.playerId);
		fragment.getActivity().startActivityForResult(intent, 0);
		fragment.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_from_left);
		// Set after the team list is launched, so the fragment's onResume finishes the profile
		// activity when the user returns from the team list.
		fragment.shouldClose = true;
		FlurryAgent.logEvent("ACTION_ASSIGN_PLAYER_BUTTON");	
	}
}
