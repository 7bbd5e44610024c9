/*
 * Handles the assign button on the draft-by-team profile: it opens the team list activity with the
 * player's id in the "playerID" extra and a slide transition.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.flurry.android.FlurryAgent;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.tablet.TeamListFragmentActivity;

final class DraftAssignClickListener implements View.OnClickListener {
	// Reference to the parent player profile fragment for access to their variables
	final PlayerProfileFragment fragment;

	DraftAssignClickListener(PlayerProfileFragment fragment) {
		this.fragment = fragment;
	}

	public final void onClick(View v) {
		Log.i(fragment.tag, "Clicked the assignButton");	
		Intent intent = new Intent(fragment.getActivity(), TeamListFragmentActivity.class);
		intent.putExtra("playerID", fragment.playerId);
		fragment.getActivity().startActivityForResult(intent, 0);
		fragment.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_from_left);
		// When the team list returns and the fragment resumes, this flag makes onResume finish the
		// profile activity.
		fragment.shouldClose = true;
		FlurryAgent.logEvent("ACTION_ASSIGN_PLAYER_BUTTON");
	}
}
