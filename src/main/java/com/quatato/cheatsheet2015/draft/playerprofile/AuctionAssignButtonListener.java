/*
 * Opens TeamListFragmentActivity for the profile's player when the assign button is tapped,
 * passing the fragment's playerId as the "playerID" extra.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.flurry.android.FlurryAgent;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.tablet.TeamListFragmentActivity;

final class AuctionAssignButtonListener implements View.OnClickListener {
    final PlayerProfileFragment fragment;

    AuctionAssignButtonListener(final PlayerProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        Log.i(this.fragment.tag, "Clicked the assignButton");
        final Intent intent = new Intent(this.fragment.getActivity(), TeamListFragmentActivity.class);
        intent.putExtra("playerID", this.fragment.playerId);
        // The hosting activity, not the fragment, starts the team list for a result, so the result
        // is delivered to the activity's onActivityResult.
        this.fragment.getActivity().startActivityForResult(intent, 0);
        this.fragment.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_from_left);

        // The flag is set after the team list starts, and the fragment reads it when it next
        // resumes.
        this.fragment.finishOnResume = true;
        FlurryAgent.logEvent("ACTION_ASSIGN_PLAYER_BUTTON");
    }
}
