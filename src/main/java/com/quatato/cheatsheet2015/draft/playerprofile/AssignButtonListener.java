/*
 * Opens the team list screen for this player and passes the player id as the playerID extra. It
 * then sets the fragment's finishOnResume flag, so the profile closes itself once the user returns
 * from that screen.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.flurry.android.FlurryAgent;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.tablet.TeamListFragmentActivity;

final class AssignButtonListener implements View.OnClickListener {
    final PlayerProfileFragment fragment;
    AssignButtonListener(PlayerProfileFragment f) {
        fragment=f;
    }

    @Override
    public final void onClick(View view) {
        Log.i(fragment.tag, "Clicked the assignButton");
        Intent teamsIntent = new Intent(fragment.getActivity(), TeamListFragmentActivity.class);
        teamsIntent.putExtra("playerID", fragment.playerId);
        // The screen is started from the host activity with request code 0, so any result is
        // delivered to that activity and not to the fragment.
        fragment.getActivity().startActivityForResult(teamsIntent,0);
        fragment.getActivity().overridePendingTransition(R.anim.slide_from_right,R.anim.slide_from_left);
        fragment.finishOnResume = true;
        FlurryAgent.logEvent("ACTION_ASSIGN_PLAYER_BUTTON");
    }
}
